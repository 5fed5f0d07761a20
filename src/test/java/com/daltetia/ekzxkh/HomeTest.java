package com.daltetia.ekzxkh;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.daltetia.ekzxkh.act.ActSickness;
import com.daltetia.ekzxkh.frg.FraLogin;
import com.daltetia.ekzxkh.frg.FrgBaikeDetail;
import com.daltetia.ekzxkh.frg.FrgExShouye;
import com.daltetia.ekzxkh.frg.FrgFxChooseCity;
import com.daltetia.ekzxkh.frg.FrgRecipeList;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.banner.CirleCurr;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/** Home jobs B1-B4: the home feed, choosing the city, the message centre and push notifications. */
public class HomeTest extends AppTestBase {

    @After
    public void forgetLocatedCity() {
        F.city = "";
    }

    @Test
    public void homeFeedShowsServerBannersTilesAndFocusGrid() {
        Activity home = openHome();
        assertEquals(2, ((CirleCurr) home.findViewById(R.id.mCirleCurr)).getAdapter().getCount());
        fragment(home, FrgExShouye.class).rv.scrollToPosition(2);
        show(this);
        GridView grid = home.findViewById(R.id.gv_objects);
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(texts(decor(home)).containsAll(Arrays.asList("发烧", "咳嗽", "健脾")));
        tap(decor(home), "发烧");
        Intent list = started();
        assertEquals(FrgRecipeList.class.getName(), list.getStringExtra("className"));
        assertEquals("dc11", list.getStringExtra("id"));
        tap(home.findViewById(R.id.fl_more), "更多");
        assertEquals(ActSickness.class.getName(), started().getComponent().getClassName());
        grid.getChildAt(0).findViewById(R.id.mImageView).performClick();
        Activity article = shown(this);
        assertEquals(FrgBaikeDetail.class.getName(), article.getIntent().getStringExtra("className"));
        assertTrue(texts(decor(article)).contains("宝宝发烧怎么办"));
    }

    @Test
    public void searchedCityIsSavedAndShownOnHome() {
        FrgExShouye home = fragment(openHome(), FrgExShouye.class);
        home.clk_mRelativeLayout_city.performClick();
        Activity pick = shown(this);
        assertTrue(texts(decor(pick)).containsAll(Arrays.asList("杭州市", "上海市", "北京市")));
        ((EditText) pick.findViewById(R.id.mEditText)).setText("n");
        show(this);
        tap(decor(pick), "南京市");
        show(this);
        assertTrue(pick.isFinishing());
        assertEquals("南京市", F.getCity());
        assertEquals("320100", F.areaCode);
        assertEquals("南京市", home.mTextView_city.getText().toString());
    }

    @Test
    public void tappedListedOrHotCityIsChosen() {
        Activity pick = open(this, FrgFxChooseCity.class);
        tap(decor(pick), "广州市");
        assertEquals("广州市", F.getCity());
        assertEquals("440100", F.areaCode);
        tap(decor(pick), "上海市");
        settle();
        assertEquals("上海市", F.getCity());
        assertTrue(pick.isFinishing());
    }

    @Test
    public void locatedCityOtherThanSavedIsTakenAfterConfirming() {
        F.saveCity("杭州市");
        FrgExShouye home = fragment(openHome(), FrgExShouye.class);
        F.city = "南京市"; // as LocService does once the phone's city is known (the geocoder is outside)
        Frame.HANDLES.sentAll("FrgExShouye", 0, null);
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("南京市", ((TextView) ask.findViewById(R.id.tv_city)).getText().toString());
        ask.findViewById(R.id.tv_queding).performClick();
        settle();
        assertEquals("南京市", home.mTextView_city.getText().toString());
        assertEquals("南京市", F.getCity());
        assertEquals("320100", F.areaCode);
    }

    @Test
    public void messageCentreShowsNoticesAndMarksThemRead() {
        FrgExShouye home = fragment(login(this, true), FrgExShouye.class);
        assertEquals(View.VISIBLE, home.mImageView_dot.getVisibility());
        home.clk_mRelativeLayout_xiaoxi.performClick();
        Activity msgs = shown(this);
        assertTrue(texts(decor(msgs)).containsAll(Arrays.asList("系统通知", "欢迎使用儿康在线")));
        assertEquals("1", server.db.get("notify", "n1").s("isRead"));
        assertEquals(View.INVISIBLE, home.mImageView_dot.getVisibility());
        tap(decor(msgs), "系统通知");
        Activity detail = shown(this);
        assertTrue(texts(decor(detail)).containsAll(Arrays.asList("系统通知", "2026-12-01 08:00:00", "欢迎使用儿康在线")));
        tap(decor(msgs), "消息");
        assertTrue(texts(decor(shown(this))).containsAll(Arrays.asList("康宝妈妈交流群", "往期：新生儿护理")));
    }

    @Test
    public void pushIsShownOnlyWhenLoggedInAndOpensItsClassroom() {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.igexin.sdk.action.ekzxkh").putExtra("action", 10001)
                .putExtra("payload", "{\"redirectType\":7,\"msg_android\":\"新课开讲\",\"redirectContent\":\"gr1\"}".getBytes(UTF_8));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        app.sendBroadcast(push);
        settle();
        assertEquals(0, shadowOf(nm).size());
        login(this, false);
        app.sendBroadcast(push);
        settle();
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新课开讲", shadowOf(n).getContentText().toString());
        Activity a = Robolectric.buildActivity(TitleAct.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        show(this);
        assertTrue(texts(decor(a)).contains("小儿推拿入门课"));
    }

    private Activity openHome() {
        launch();
        wait(1000);
        return next();
    }

    /** Logs the seeded user u1 in through the real login screen; returns the home it opens, or drops it. */
    static Activity login(AppTestBase t, boolean home) {
        Activity a = open(t, FraLogin.class);
        ((EditText) a.findViewById(R.id.et_username)).setText("13800000000");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
        a.findViewById(R.id.btn_login).performClick();
        t.settle();
        assertEquals("u1", F.UserId);
        if (home) return t.next();
        while (started() != null) ;
        return null;
    }

    /** Opens a page in TitleAct as Helper.startActivity does. */
    static Activity open(AppTestBase t, Class<?> frg, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra("className", frg.getName());
        for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra((String) extras[k], (Serializable) extras[k + 1]);
        Activity a = Robolectric.buildActivity(TitleAct.class, i).setup().get();
        show(t);
        return a;
    }

    /** The page of class c that the activity shows, searched through nested pages. */
    static <T extends Fragment> T fragment(Activity a, Class<T> c) {
        T f = fragment(((FragmentActivity) a).getSupportFragmentManager().getFragments(), c);
        if (f == null) throw new AssertionError("no " + c.getSimpleName());
        return f;
    }

    private static <T extends Fragment> T fragment(List<Fragment> l, Class<T> c) {
        for (Fragment f : l) {
            if (c.isInstance(f)) return c.cast(f);
            T s = f.getHost() == null ? null : fragment(f.getChildFragmentManager().getFragments(), c);
            if (s != null) return s;
        }
        return null;
    }

    static Activity shown(AppTestBase t) {
        Activity a = t.next();
        show(t);
        return a;
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets replies arrive, then the screen lay them out. */
    static void show(AppTestBase t) {
        t.settle();
        t.wait(100);
    }

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps a shown text as a user would: the nearest view up from it that listens to clicks. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("\"" + text + "\" not shown in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
