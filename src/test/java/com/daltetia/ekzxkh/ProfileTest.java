package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.ekzxkh.frg.FrgEkWode;
import com.daltetia.ekzxkh.frg.FrgExGerenziliao;
import com.daltetia.ekzxkh.frg.FrgExHome;
import com.daltetia.ekzxkh.frg.FrgExSet;
import com.framewidget.frg.FrgPtDetail;
import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import stubserver.Db;

/** H. Settings / profile: the "mine" tab, editing the profile and the settings page, as the seeded user u1. */
public class ProfileTest extends AppTestBase {

    @Before
    public void logIn() {
        AccountTest.logIn(this, "13800000000");
    }

    private Db.Rec me() {
        return server.db.get("user", "u1");
    }

    /** The first view of class c below v (showing text, if given). */
    private static <T> T find(View v, Class<T> c, String... text) {
        if (c.isInstance(v) && (text.length == 0 || ((TextView) v).getText().toString().equals(text[0]))) return c.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c, text);
            if (t != null) return t;
        }
        return null;
    }

    private static <T> T frg(Activity a, Class<T> c) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** Edits one field through the edit page that a tap on the label opens, as a user would. */
    private void edit(Activity a, int label, String text) {
        a.findViewById(label).performClick();
        Activity e = next();
        find(e.getWindow().getDecorView(), EditText.class).setText(text);
        find(e.getWindow().getDecorView(), Headlayout.class).mTextView_right.performClick();
        settle();
    }

    @Test
    public void mineTabShowsMyProfileAndOpensSettings() {
        Activity home = AccountTest.open(this, FrgExHome.class, IndexAct.class);
        ViewGroup bar = (ViewGroup) ((ViewGroup) frg(home, FrgExHome.class).mSlidingFragment.getView()).getChildAt(1);
        bar.getChildAt(4).performClick();
        settle();
        FrgEkWode mine = null;
        for (Fragment f : frg(home, FrgExHome.class).mSlidingFragment.getChildFragmentManager().getFragments()) if (f instanceof FrgEkWode) mine = (FrgEkWode) f;
        assertEquals("小明妈妈", mine.mTextView_name.getText().toString());
        mine.getView().findViewById(R.id.my_view2).performClick();
        assertEquals(FrgExSet.class.getName(), next().getIntent().getStringExtra("className"));
        mine.clk_mLinearLayout_name.performClick();
        assertEquals(FrgExGerenziliao.class.getName(), next().getIntent().getStringExtra("className"));
    }

    @Test
    public void profileEditsAreSavedOnServer() {
        Activity p = AccountTest.open(this, FrgExGerenziliao.class, TitleAct.class);
        assertTrue(texts(p.getWindow().getDecorView()).containsAll(Arrays.asList("小明妈妈", "30", "女", "165cm", "52kg")));
        edit(p, R.id.mTextView_name, "小明妈");
        edit(p, R.id.mTextView_tizhong, "50");
        p.findViewById(R.id.mTextView_sex).performClick();
        find(next().getWindow().getDecorView(), TextView.class, "男").performClick();
        settle();
        assertEquals("小明妈", me().s("nickName"));
        assertEquals("50", me().s("weight"));
        assertEquals("1", me().s("sex"));
        assertTrue(texts(p.getWindow().getDecorView()).containsAll(Arrays.asList("小明妈", "50kg", "男")));
    }

    @Test
    public void serverRefusesAgeThatIsNoNumber() {
        Activity p = AccountTest.open(this, FrgExGerenziliao.class, TitleAct.class);
        edit(p, R.id.mTextView_nianling, "三十");
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        assertEquals("30", me().s("age"));
    }

    @Test
    public void newAvatarIsUploadedAndSaved() {
        Activity p = AccountTest.open(this, FrgExGerenziliao.class, TitleAct.class);
        p.findViewById(R.id.mMImageView_touxiang).performClick();
        Intent pick = shadowOf(p).getNextStartedActivity();
        Uri photo = Uri.parse("content://media/photo1");
        shadowOf(p.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(server.db.files.get("f2")));
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        settle();
        assertNotEquals("f1", me().s("headImg"));
        assertTrue(server.db.files.containsKey(me().s("headImg")));
    }

    @Test
    public void settingsToggleUploadAndShowAbout() {
        Activity set = AccountTest.open(this, FrgExSet.class, TitleAct.class);
        FrgExSet s = frg(set, FrgExSet.class);
        assertTrue(!s.mToggleButton.isChecked());
        s.mToggleButton.performClick();
        settle();
        assertEquals("1", me().s("syncType"));
        s.clk_mLinearLayout_gengxin.performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        settle();
        s.clk_mLinearLayout_qhuancun.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清除缓存", shadowOf(d).getMessage());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(s.mTextView_huancun.getText().length() > 0);
        s.clk_mLinearLayout_guanyuwomen.performClick();
        Intent about = shadowOf(set).getNextStartedActivity();
        assertEquals(FrgPtDetail.class.getName(), about.getStringExtra("className"));
        assertEquals(server.url() + "/singlePage?code=about", about.getStringExtra("url"));
    }
}
