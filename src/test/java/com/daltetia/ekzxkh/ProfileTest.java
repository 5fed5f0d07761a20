/*
 * Tests of the "mine" tab, the profile page and the settings page, run as the seeded user u1, who
 * logs in before each test. Every change is made through the UI and then checked in two places:
 * u1's server record, re-read through me() after settle(), and the text on screen. edit() and
 * pickPhoto() repeat the steps a user takes, so the tests depend on the exact order of pages those
 * flows open.
 */
package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.ekzxkh.frg.FrgEkWode;
import com.daltetia.ekzxkh.frg.FrgExGerenziliao;
import com.daltetia.ekzxkh.frg.FrgExHome;
import com.daltetia.ekzxkh.frg.FrgExSet;
import com.framewidget.frg.FrgPtDetail;
import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.IndexAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Db;

/** Settings / profile: the "mine" tab, editing the profile and the settings page, as the seeded user u1. */
public class ProfileTest extends AppTestBase {

    @Before
    public void logInU1() {
        login();
    }

    /**
     * Looks the record up afresh on every call, so each assertion sees the server state after the
     * latest request.
     */
    private Db.Rec me() {
        return rec("user", "u1");
    }

    /** Edits one field through the edit page that a tap on the label opens, as a user would. */
    private void edit(Activity a, int label, String text) {
        a.findViewById(label).performClick();
        // The edit page's EditText is filled and the header's right button submits it; settle()
        // lets the save request finish before the caller checks the server.
        Activity e = next();
        find(decor(e), EditText.class).setText(text);
        find(decor(e), Headlayout.class).mTextView_right.performClick();
        settle();
    }

    @Test
    public void mineTabShowsMyProfileAndOpensSettings() {
        Activity home = open(FrgExHome.class, IndexAct.class);
        // Tab index 4 is the "mine" tab, whose name label comes from u1's nickName.
        tab(home, 4);
        FrgEkWode mine = fragment(home, FrgEkWode.class);
        assertEquals("小明妈妈", mine.mTextView_name.getText().toString());
        // my_view2 opens settings and the name row opens the profile page, each as a new activity
        // read with next().
        mine.getView().findViewById(R.id.my_view2).performClick();
        assertEquals(FrgExSet.class.getName(), page(next()));
        mine.clk_mLinearLayout_name.performClick();
        assertEquals(FrgExGerenziliao.class.getName(), page(next()));
    }

    @Test
    public void profileEditsAreSavedOnServer() {
        Activity p = open(FrgExGerenziliao.class);
        assertTrue(texts(p).containsAll(Arrays.asList("小明妈妈", "30", "女", "165cm", "52kg")));
        edit(p, R.id.mTextView_name, "小明妈");
        edit(p, R.id.mTextView_tizhong, "50");
        p.findViewById(R.id.mTextView_sex).performClick();
        // The sex picker opens as its own activity; choosing "男" stores sex "1" on the server.
        find(decor(next()), TextView.class, "男").performClick();
        settle();
        assertEquals("小明妈", me().s("nickName"));
        assertEquals("50", me().s("weight"));
        assertEquals("1", me().s("sex"));
        // The weight is stored bare ("50") and shown with its unit ("50kg").
        assertTrue(texts(p).containsAll(Arrays.asList("小明妈", "50kg", "男")));
    }

    @Test
    public void newAvatarIsUploadedAndSaved() {
        Activity p = open(FrgExGerenziliao.class);
        p.findViewById(R.id.mMImageView_touxiang).performClick();
        // u1 starts with avatar f1; uploading f2's bytes creates a new file key, and headImg then
        // points to it.
        pickPhoto(p, server.db.files.get("f2"));
        assertNotEquals("f1", me().s("headImg"));
        assertTrue(server.db.files.containsKey(me().s("headImg")));
    }

    @Test
    public void settingsToggleUploadAndShowAbout() throws Exception {
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mdximg");
        images.mkdirs();
        // A 2048-byte file in cacheDir/mdximg makes the cache size label non-zero, so clearing it
        // later has something to reset to "0B".
        Files.write(new File(images, "a").toPath(), new byte[2048]);
        Activity set = open(FrgExSet.class);
        FrgExSet s = fragment(set, FrgExSet.class);
        assertEquals("v1.0", s.mTextView_banbenhao.getText().toString());
        assertNotEquals("0B", s.mTextView_huancun.getText().toString());
        assertTrue(!s.mToggleButton.isChecked());
        // The toggle starts off; switching it on writes syncType "1" to u1's record.
        s.mToggleButton.performClick();
        settle();
        assertEquals("1", me().s("syncType"));
        s.clk_mLinearLayout_gengxin.performClick();
        // The update check answers asynchronously, so the test polls until the toast appears.
        until(() -> "已是最新版本".equals(toast()));
        assertEquals("已是最新版本", toast());
        s.clk_mLinearLayout_qhuancun.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清除缓存", shadowOf(d).getMessage());
        // Confirming the dialog empties the cache, and the label drops to "0B".
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("0B", s.mTextView_huancun.getText().toString());
        s.clk_mLinearLayout_guanyuwomen.performClick();
        Intent about = shadowOf(set).getNextStartedActivity();
        assertEquals(FrgPtDetail.class.getName(), about.getStringExtra("className"));
        // The about page is a FrgPtDetail web page whose url is built from the server's base URL.
        assertEquals(server.url() + "/singlePage?code=about", about.getStringExtra("url"));
    }

    @Test
    public void newerVersionIsOfferedAndOpensItsLink() {
        // Adding a version record with code 2 makes the update check offer it in a dialog instead
        // of the up-to-date toast.
        server.db.add("version", "id", "ver2", "code", "2", "url", server.url() + "/m/version/ver2");
        fragment(open(FrgExSet.class), FrgExSet.class).clk_mLinearLayout_gengxin.performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(d).getTitle());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent link = started();
        // Accepting the dialog opens the record's url with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(server.url() + "/m/version/ver2", link.getDataString());
    }
}
