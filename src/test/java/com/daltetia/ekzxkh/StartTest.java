/*
 * Tests of the start sequence: how F.saveFirst() and a saved login change where launched() lands,
 * the splash advert's countdown, skip and tap, and the logout that follows when the chat
 * connection is lost or refused. Each test sets the saved state first, then launches and reads the
 * pages that follow with next().
 */
package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.daltetia.ekzxkh.frg.FraGuangGao;
import com.daltetia.ekzxkh.frg.FraLogin;
import com.daltetia.ekzxkh.frg.FrgExGerenziliao;
import com.daltetia.ekzxkh.frg.FrgExHome;
import com.daltetia.ekzxkh.frg.FrgKetangDetail;
import com.mdx.framework.server.api.ApiManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The start: from the launcher through Fraloading (and, on later starts, the splash advert) to FrgExHome, against the server stand-in. */
public class StartTest extends AppTestBase {

    @Test
    public void laterStartShowsSplashAdvertThatSkipsHome() {
        // With saveFirst() called, the launch goes to the splash advert rather than straight home.
        F.saveFirst();
        Activity ad = launched();
        assertEquals(FraGuangGao.class.getName(), page(ad));
        TextView skip = ad.findViewById(R.id.mTextView_tiaoguo);
        until(() -> skip.getText().length() > 0); // the countdown runs on a java.util.Timer thread
        // The countdown shows 跳过(n) with n from 0 to 3, so the regex accepts whichever second the
        // polling caught.
        assertTrue(skip.getText().toString(), skip.getText().toString().matches("跳过\\([0-3]\\)"));
        ad.findViewById(R.id.mTextView_tiaoguo).performClick();
        assertTrue(ad.isFinishing());
        assertEquals(FrgExHome.class.getName(), page(next()));
    }

    @Test
    public void tappingSplashAdvertOpensItsClassroomWithTitleBar() {
        // Pointing the advert's focus record fo3 at redirect type 4 with content gr3 makes a tap
        // open classroom gr3.
        server.db.get("focus", "fo3").set("redirectType", "4", "redirectContent", "gr3");
        F.saveFirst();
        launched().findViewById(R.id.iv_loading).performClick();
        Activity k = nextShown();
        assertEquals(FrgKetangDetail.class.getName(), page(k));
        assertTrue(texts(k).containsAll(List.of("课堂详情", "往期：新生儿护理")));
    }

    @Test
    public void signInOnAnotherDeviceLogsOut() {
        login();
        launched();
        // Kicked off by another client, the app clears F.UserId and opens the login page.
        RongIM.setConnectionStatusForTest(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        settle();
        assertEquals("", F.UserId);
        assertEquals(FraLogin.class.getName(), page(next()));
    }

    @Test
    public void savedLoginIsUsedAtTheNextStart() {
        login("13900000000", "u2");
        F.saveFirst();
        // Clearing the in-memory ids and the API's auto parameters leaves only saved data, so
        // F.init() has to restore u2 from it.
        F.UserId = F.Token = ""; // a new process: only what was saved is left
        ApiManager.autoParams.clear();
        F.init(); // what the app does when it starts
        launched().findViewById(R.id.mTextView_tiaoguo).performClick();
        next();
        assertEquals("u2", F.UserId);
        // u2 is met with a rename dialog; accepting it opens the profile page.
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修改名称", shadowOf(rename).getTitle());
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(FrgExGerenziliao.class.getName(), page(next()));
    }

    @Test
    public void savedLoginWithRefusedChatTokenIsCleared() {
        login();
        // Saving the login again with an empty third argument makes the next start clear it: the
        // launch still reaches home, but F.UserId and the verify parameter are gone.
        F.Login(F.UserId, ApiManager.autoParams.get("verify"), "");
        assertEquals(FrgExHome.class.getName(), page(launched()));
        assertEquals("", F.UserId);
        assertNull(ApiManager.autoParams.get("verify"));
    }
}
