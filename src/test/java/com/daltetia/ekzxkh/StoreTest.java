package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltetia.ekzxkh.act.ConversationActivity;
import com.daltetia.ekzxkh.frg.FraLogin;
import com.daltetia.ekzxkh.frg.FrgExHome;
import com.daltetia.ekzxkh.frg.FrgExYudan;
import com.daltetia.ekzxkh.frg.FrgWenzhengJilu;
import com.daltetia.ekzxkh.frg.FrgYishengZhuye;
import com.daltetia.ekzxkh.frg.FrgTuijianZhengsuo;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;
import com.framewidget.newMenu.SlidingFragment;
import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stubserver.Db;

/** D. Stores (clinics), doctors, appointments and consultations. */
@Config(qualifiers = "w360dp-h3000dp")
public class StoreTest extends AppTestBase {

    /** Logs in as the seeded user u1 through the real login screen. */
    static void login(AppTestBase t) {
        login(t, "13800000000", "u1");
    }

    static void login(AppTestBase t, String account, String id) {
        Activity a = open(t, FraLogin.class, TitleAct.class);
        ((EditText) a.findViewById(R.id.et_username)).setText(account);
        ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
        a.findViewById(R.id.btn_login).performClick();
        t.settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals(id, F.UserId);
    }

    /** Logs in, opens the home screen as the login does and taps bottom tab i. */
    static Activity homeTab(AppTestBase t, int i) {
        login(t);
        FragmentActivity home = (FragmentActivity) open(t, FrgExHome.class, IndexAct.class);
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof SlidingFragment) ((ViewGroup) ((ViewGroup) f.getView()).getChildAt(1)).getChildAt(i).performClick();
        t.settle();
        return home;
    }

    /** Opens a page the way Helper.startActivity does. */
    static Activity open(AppTestBase t, Class<?> frg, Class<?> host, Object... extras) {
        Helper.startActivity(RuntimeEnvironment.getApplication(), frg, host, extras);
        return t.next();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Clicks the nearest clickable view holding the shown text. */
    static void click(AppTestBase t, View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        t.settle();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), c);
            if (f != null) return f;
        }
        return null;
    }

    /** Answers the photo picker that the app started with the given image. */
    static void pickPhoto(AppTestBase t, Activity a, byte[] png) {
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/photo1");
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        t.settle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a row of the category popup that the screen shows. */
    static void choose(AppTestBase t, String title) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        ListView lv = (ListView) p.getContentView();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (find(row, title) != null) {
                row.performClick();
                t.settle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void d1FindStoresFilterAndOpenOne() {
        click(this, root(homeTab(this, 0)), "小儿推拿");
        Activity a = next();
        assertTrue(texts(root(a)).containsAll(List.of("儿推门店", "康宝小儿推拿(西湖店)", "宝宁中医推拿馆")));
        click(this, root(a), "筛选");
        choose(this, "中医理疗");
        assertTrue(texts(root(a)).contains("宝宁中医推拿馆"));
        assertFalse(texts(root(a)).contains("康宝小儿推拿(西湖店)"));
        click(this, root(a), "宝宁中医推拿馆");
        Activity d = next();
        assertTrue(texts(root(d)).toString(), texts(root(d)).contains("宝宁中医推拿馆"));
    }

    @Test
    public void d1MotherBabyAndEducationStores() {
        Activity home = homeTab(this, 0);
        click(this, root(home), "母婴");
        click(this, root(next()), "贝贝母婴生活馆");
        assertTrue(texts(root(next())).contains("母婴用品与育婴服务。"));
        click(this, root(home), "亲子教育");
        click(this, root(next()), "小天才早教中心");
        assertTrue(texts(root(next())).contains("0-6岁亲子早教。"));
    }

    @Test
    public void d1DistanceSortReloadsReversed() {
        Activity a = open(this, FrgTuijianZhengsuo.class, TitleAct.class);
        List<String> before = texts(root(a));
        click(this, root(a), "距离排序");
        wait(500);
        List<String> after = texts(root(a));
        assertTrue(before.indexOf("康宝小儿推拿(西湖店)") < before.indexOf("宝宁中医推拿馆"));
        assertTrue(after.indexOf("康宝小儿推拿(西湖店)") > after.indexOf("宝宁中医推拿馆"));
    }

    @Test
    public void d1SearchStoresByKeyword() {
        Activity a = open(this, FrgTuijianZhengsuo.class, TitleAct.class);
        find(root(a), Headlayout.class).btn_right.performClick();
        Activity k = next();
        ((EditText) k.findViewById(R.id.mEditText)).setText("中医");
        k.findViewById(R.id.mTextView_sousuo).performClick();
        settle();
        assertTrue(texts(root(a)).contains("宝宁中医推拿馆"));
        assertFalse(texts(root(a)).contains("康宝小儿推拿(西湖店)"));
    }

    @Test
    public void d1StoreRowAsksToLogInFirst() {
        Activity a = open(this, FrgTuijianZhengsuo.class, TitleAct.class);
        click(this, root(a), "宝宁中医推拿馆");
        assertEquals("请先登录", toast());
        assertEquals(FraLogin.class.getName(), shadowOf(a).getNextStartedActivity().getStringExtra("className"));
    }

    @Test
    public void d2StoreDetailShowsStoreGoodsAndComment() {
        login(this);
        Activity d = open(this, FrgZhensuoDetail.class, TitleAct.class, "id", "s1", "mengdian_type", 1.0);
        assertTrue(texts(root(d)).toString(), texts(root(d)).containsAll(List.of("康宝小儿推拿(西湖店)", "宝宝推拿油", "推拿师很专业，宝宝退烧了。")));
        click(this, root(d), "推拿服务");
        wait(500);
        assertTrue(texts(root(d)).contains("小儿推拿单次体验"));
        assertFalse(texts(root(d)).contains("宝宝推拿油"));
        click(this, root(d), "查看更多评价");
        assertTrue(texts(root(next())).containsAll(List.of("全部评价", "推拿师很专业，宝宝退烧了。")));
        d.findViewById(R.id.mImageView_pj).performClick();
        Activity c = next();
        assertEquals(ConversationActivity.class, c.getClass());
        assertTrue(texts(root(c)).contains("康宝小儿推拿(西湖店)"));
    }

    @Test
    public void d4BookAppointmentFromStore() {
        login(this);
        Activity d = open(this, FrgZhensuoDetail.class, TitleAct.class, "id", "s1", "mengdian_type", 1.0);
        d.findViewById(R.id.clk_mTextView_yy).performClick();
        Activity y = next();
        y.findViewById(R.id.clk_mTextView_wancheng).performClick();
        assertEquals("请选择时间", toast());
        y.findViewById(R.id.mTextView_time).performClick();
        AlertDialog dlg = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        find(dlg.getWindow().getDecorView(), DatePicker.class).updateDate(year, 0, 10);
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ((EditText) y.findViewById(R.id.mEditText)).setText("下午上门");
        y.findViewById(R.id.clk_mTextView_wancheng).performClick();
        settle();
        assertEquals("预约成功", toast());
        Db.Rec r = server.db.one("appt", "content", "下午上门");
        assertTrue(r.s("time").startsWith(year + "-01-10 "));
        assertEquals("s1", r.s("storeId"));
    }

    @Test
    public void d4PastTimeBecomesNow() {
        Activity y = open(this, FrgExYudan.class, TitleAct.class, "storeId", "s1", "source", 1.0);
        y.findViewById(R.id.mTextView_time).performClick();
        AlertDialog dlg = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        find(dlg.getWindow().getDecorView(), DatePicker.class).updateDate(2020, 0, 10);
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(((TextView) y.findViewById(R.id.mTextView_time)).getText().toString().startsWith(now));
    }

    @Test
    public void d7DoctorsFilterAndHomepage() {
        Activity a = homeTab(this, 3);
        assertTrue(texts(root(a)).containsAll(List.of("王医生", "李医生", "陈医生")));
        click(this, root(a), "筛选");
        choose(this, "中医推拿");
        assertFalse(texts(root(a)).contains("王医生"));
        click(this, root(a), "李医生");
        Activity z = next();
        assertTrue(texts(root(z)).toString(), texts(root(z)).containsAll(List.of("医生主页", "李医生", "杭州市中医院")));
    }

    @Test
    public void d3ReviewStoreWithPhoto() {
        login(this);
        Activity d = open(this, FrgZhensuoDetail.class, TitleAct.class, "id", "s2", "mengdian_type", 2.0);
        d.findViewById(R.id.mImageView_pj).performClick();
        Activity p = next();
        click(this, root(p), "提交");
        assertEquals("请输入评价内容", toast());
        ((EditText) p.findViewById(R.id.mEditText)).setText("育婴师很耐心");
        click(this, root(p), "+");
        pickPhoto(this, p, server.db.files.get("f1"));
        click(this, root(p), "提交");
        assertEquals("提交成功", toast());
        Db.Rec c = server.db.one("scomment", "content", "育婴师很耐心");
        assertEquals("s2", c.s("store"));
        assertTrue(server.db.files.containsKey(c.s("imgs")));
        assertTrue(p.isFinishing());
    }

    @Test
    public void d5TechnicianAndCourseDetail() {
        login(this);
        Activity d = open(this, FrgZhensuoDetail.class, TitleAct.class, "id", "s2", "mengdian_type", 2.0);
        click(this, root(d), "李阿姨");
        Activity j = next();
        assertTrue(texts(root(j)).toString(), texts(root(j)).containsAll(List.of("技师详情", "李阿姨")));
        j.findViewById(R.id.clk_mTextView_yy).performClick();
        Intent y = shadowOf(j).getNextStartedActivity();
        assertEquals(FrgExYudan.class.getName(), y.getStringExtra("className"));
        assertEquals("s2", y.getStringExtra("storeId"));
        Activity q = open(this, FrgZhensuoDetail.class, TitleAct.class, "id", "s3", "mengdian_type", 3.0);
        click(this, root(q), "亲子音乐课");
        Activity k = next();
        assertTrue(texts(root(k)).toString(), texts(root(k)).containsAll(List.of("课程详情", "亲子音乐课", "小天才早教中心")));
    }

    @Test
    public void d6MyAppointmentsCancel() {
        homeTab(this, 4).findViewById(R.id.mLinearLayout_yuyue).performClick();
        Activity l = next();
        click(this, root(l), "预约店铺：康宝小儿推拿(西湖店)");
        Activity d = next();
        assertTrue(texts(root(d)).toString(), texts(root(d)).containsAll(List.of("进行中", "希望下午上门")));
        click(this, root(d), "取消");
        assertEquals("取消成功", toast());
        assertNull(server.db.get("appt", "ap1"));
        assertFalse(texts(root(l)).contains("预约店铺：康宝小儿推拿(西湖店)"));
    }

    @Test
    public void d8AskDoctorWithPhoto() {
        login(this);
        Activity z = open(this, FrgYishengZhuye.class, TitleAct.class, "id", "d1");
        z.findViewById(R.id.clk_mTextView_wenzhen).performClick();
        Activity w = next();
        assertTrue(texts(root(w)).contains("王医生"));
        click(this, root(w), "发送");
        assertEquals("请输入描述内容", toast());
        ((EditText) w.findViewById(R.id.mEditText)).setText("宝宝咳嗽三天了");
        click(this, root(w), "添加");
        pickPhoto(this, w, server.db.files.get("f1"));
        click(this, root(w), "发送");
        assertEquals("发布成功", toast());
        Db.Rec r = server.db.one("wz", "content", "宝宝咳嗽三天了");
        assertEquals("d1", r.s("doctorId"));
        assertTrue(server.db.files.containsKey(r.s("imgs")));
    }

    @Test
    public void d9RecordsReadAndFollowUp() {
        Activity y = homeTab(this, 3);
        click(this, root(y), "记录");
        Activity l = next();
        click(this, root(l), "宝宝发烧38.5度，需要吃药吗？");
        Activity d = next();
        assertTrue(texts(root(d)).toString(), texts(root(d)).contains("多喝水，物理降温，超过38.5度可服退烧药。"));
        click(this, root(d), "我要提问");
        Activity w = next();
        ((EditText) w.findViewById(R.id.mEditText)).setText("吃了药还是烧");
        click(this, root(w), "发送");
        assertEquals("回复成功", toast());
        assertEquals("wz1", server.db.one("wzd", "content", "吃了药还是烧").s("wz"));
        assertTrue(texts(root(d)).contains("吃了药还是烧"));
    }

    @Test
    public void d9ClosedConsultationHasNoAsk() {
        login(this);
        Activity l = open(this, FrgWenzhengJilu.class, TitleAct.class);
        click(this, root(l), "宝宝不爱吃饭怎么办？");
        Activity d = next();
        assertFalse(texts(root(d)).contains("我要提问"));
    }
}
