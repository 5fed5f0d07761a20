package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.daltetia.ekzxkh.frg.FraGuangGao;
import com.daltetia.ekzxkh.frg.FrgExGerenziliao;
import com.daltetia.ekzxkh.frg.FrgExHome;
import com.daltetia.ekzxkh.frg.FrgGoodsDetail;
import com.mdx.framework.server.api.ApiManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: from the launcher through Fraloading (and, on later starts, the splash advert) to FrgExHome, against the server stand-in. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartOpensHomeFeedWithServerData() {
        launch();
        wait(1000);
        Activity home = next();
        System.out.println(texts(home.getWindow().getDecorView()));
        assertEquals(FrgExHome.class.getName(), home.getIntent().getStringExtra("className"));
    }

    @Test
    public void laterStartShowsSplashAdvertThatSkipsHome() throws InterruptedException {
        F.saveFirst();
        launch();
        wait(1000);
        Activity ad = next();
        assertEquals(FraGuangGao.class.getName(), ad.getIntent().getStringExtra("className"));
        Thread.sleep(1500); // the countdown runs on a timer thread
        settle();
        assertTrue(((TextView) ad.findViewById(R.id.mTextView_tiaoguo)).getText().toString().matches("跳过\\([1-3]\\)"));
        ad.findViewById(R.id.mTextView_tiaoguo).performClick();
        assertTrue(ad.isFinishing());
        assertEquals(FrgExHome.class.getName(), next().getIntent().getStringExtra("className"));
    }

    @Test
    public void tappingSplashAdvertOpensItsGoods() {
        F.saveFirst();
        launch();
        wait(1000);
        next().findViewById(R.id.iv_loading).performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FrgGoodsDetail.class.getName(), goods.getStringExtra("className"));
        assertEquals("g1", goods.getStringExtra("mid"));
    }

    @Test
    public void savedLoginIsUsedAtTheNextStart() {
        AccountTest.logIn(this, "13900000000");
        F.saveFirst();
        F.UserId = F.Token = ""; // a new process: only what was saved is left
        ApiManager.autoParams.clear();
        F.init(); // what the app does when it starts
        launch();
        wait(1000);
        next().findViewById(R.id.mTextView_tiaoguo).performClick();
        next();
        assertEquals("u2", F.UserId);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修改名称", shadowOf(rename).getTitle());
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(FrgExGerenziliao.class.getName(), next().getIntent().getStringExtra("className"));
    }

    @Test
    public void savedLoginWithRefusedChatTokenIsCleared() {
        AccountTest.logIn(this, "13800000000");
        F.Login(F.UserId, ApiManager.autoParams.get("verify"), "");
        launch();
        wait(1000);
        assertEquals(FrgExHome.class.getName(), next().getIntent().getStringExtra("className"));
        assertEquals("", F.UserId);
        assertNull(ApiManager.autoParams.get("verify"));
    }
}
