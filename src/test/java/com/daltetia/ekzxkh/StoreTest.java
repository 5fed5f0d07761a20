/*
 * Robolectric tests that drive the store, doctor, appointment, review and consultation screens
 * through the AppTestBase helpers. Each test opens a screen, either a home tab or a fragment
 * through open, and walks on through the screens that next() returns. It then checks toasts, the
 * visible texts and the records in server.db. The tests share the seeded records, such as stores
 * s1 to s3, doctor d1, consultation wz1, appointment ap1 and file f1. The tall w360dp-h3000dp
 * screen gives long lists room to lay out rows far down.
 */
package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.ekzxkh.act.ConversationActivity;
import com.daltetia.ekzxkh.ada.AdaZhensuoDetailTop;
import com.daltetia.ekzxkh.frg.FraLogin;
import com.daltetia.ekzxkh.frg.FrgExYudan;
import com.daltetia.ekzxkh.frg.FrgWenzhengJilu;
import com.daltetia.ekzxkh.frg.FrgYishengZhuye;
import com.daltetia.ekzxkh.frg.FrgTuijianZhengsuo;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;
import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stubserver.Db;

/** Stores (clinics), doctors, appointments and consultations. */
@Config(qualifiers = "w360dp-h3000dp")
public class StoreTest extends AppTestBase {

    /** Picks a row of the category popup that the screen shows. */
    private void choose(String title) {
        // Rows come from the popup's adapter and are built with getView and no recycled view, not
        // taken from the laid-out children. A title that is on no row fails the test with an
        // AssertionError rather than clicking nothing.
        ListView lv = (ListView) popup();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (find(row, title) != null) {
                row.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void d1FindStoresFilterAndOpenOne() {
        click(homeTab(0), "小儿推拿");
        Activity a = next();
        // The category list shows its heading and both seeded stores before any filter is applied.
        assertTrue(texts(a).containsAll(List.of("儿推门店", "康宝小儿推拿(西湖店)", "宝宁中医推拿馆")));
        click(a, "筛选");
        // The 中医理疗 filter keeps 宝宁中医推拿馆 and drops 康宝小儿推拿(西湖店), as the two asserts below check.
        choose("中医理疗");
        assertTrue(texts(a).contains("宝宁中医推拿馆"));
        assertFalse(texts(a).contains("康宝小儿推拿(西湖店)"));
        click(a, "宝宁中医推拿馆");
        Activity d = next();
        assertTrue(texts(d).toString(), texts(d).contains("宝宁中医推拿馆"));
    }

    @Test
    public void d1StoreFilterLeavesTheOpenedDoctorsTab() {
        // The doctors tab is opened first. A store filter applied later from tab 0 must leave that
        // tab's list of all three doctors untouched.
        Activity home = homeTab(3);
        tab(home, 0);
        click(home, "小儿推拿");
        Activity a = next();
        click(a, "筛选");
        choose("中医理疗");
        assertFalse(texts(a).contains("康宝小儿推拿(西湖店)"));
        tab(home, 3);
        assertTrue(texts(home).containsAll(List.of("王医生", "李医生", "陈医生")));
    }

    @Test
    public void d1MotherBabyAndEducationStores() {
        // Both category-to-store-to-detail chains start from the same home activity. Each next()
        // takes the screen the click before it opened.
        Activity home = homeTab(0);
        click(home, "母婴");
        click(next(), "贝贝母婴生活馆");
        assertTrue(texts(next()).contains("母婴用品与育婴服务。"));
        click(home, "亲子教育");
        click(next(), "小天才早教中心");
        assertTrue(texts(next()).contains("0-6岁亲子早教。"));
    }

    @Test
    public void d1DistanceSortReloadsReversed() {
        Activity a = open(FrgTuijianZhengsuo.class);
        List<String> before = texts(a);
        click(a, "距离排序");
        // The sort reloads the list, so the test waits before it reads the texts again. 康宝 is
        // listed above 宝宁 before the sort and below it after.
        wait(500);
        List<String> after = texts(a);
        assertTrue(before.indexOf("康宝小儿推拿(西湖店)") < before.indexOf("宝宁中医推拿馆"));
        assertTrue(after.indexOf("康宝小儿推拿(西湖店)") > after.indexOf("宝宁中医推拿馆"));
    }

    @Test
    public void d1SearchStoresByKeyword() {
        Activity a = open(FrgTuijianZhengsuo.class);
        // The search screen opens from the header's right button. Its results show up back in the
        // list activity a, not in k.
        find(decor(a), Headlayout.class).btn_right.performClick();
        Activity k = next();
        type(k, R.id.mEditText, "中医");
        k.findViewById(R.id.mTextView_sousuo).performClick();
        settle();
        assertTrue(texts(a).contains("宝宁中医推拿馆"));
        assertFalse(texts(a).contains("康宝小儿推拿(西湖店)"));
    }

    @Test
    public void d1StoreRowAsksToLogInFirst() {
        // This test never calls login(). Tapping a store therefore gives the 请先登录 toast and starts
        // the host activity with FraLogin in its className extra.
        Activity a = open(FrgTuijianZhengsuo.class);
        click(a, "宝宁中医推拿馆");
        assertEquals("请先登录", toast());
        assertEquals(FraLogin.class.getName(), shadowOf(a).getNextStartedActivity().getStringExtra("className"));
    }

    @Test
    public void d2StoreDetailShowsStoreGoodsAndComment() {
        login();
        // Store s1 is type 1. On this store, mImageView_pj opens ConversationActivity, while on
        // type-2 store s2 (d3ReviewStoreWithPhoto) the same view opens the review screen.
        Activity d = open(FrgZhensuoDetail.class, TitleAct.class, "id", "s1", "mengdian_type", 1.0);
        assertTrue(texts(d).toString(), texts(d).containsAll(List.of("康宝小儿推拿(西湖店)", "宝宝推拿油", "推拿师很专业，宝宝退烧了。")));
        click(d, "推拿服务");
        // The 推拿服务 tab replaces the goods list: the service item appears and the oil product is
        // gone.
        wait(500);
        assertTrue(texts(d).contains("小儿推拿单次体验"));
        assertFalse(texts(d).contains("宝宝推拿油"));
        click(d, "查看更多评价");
        assertTrue(texts(next()).containsAll(List.of("全部评价", "推拿师很专业，宝宝退烧了。")));
        d.findViewById(R.id.mImageView_pj).performClick();
        Activity c = next();
        assertEquals(ConversationActivity.class, c.getClass());
        assertTrue(texts(c).contains("康宝小儿推拿(西湖店)"));
    }

    @Test
    public void d2StoreHeaderRowShowsItsStore() {
        login();
        open(FrgZhensuoDetail.class, TitleAct.class, "id", "s1", "mengdian_type", 1.0);
        // The row is built straight from the adapter, using the static FrgZhensuoDetail.mMStore
        // that opening the detail screen filled in.
        View row = new AdaZhensuoDetailTop(RuntimeEnvironment.getApplication(), List.of(FrgZhensuoDetail.mMStore)).getView(0, null, null);
        assertTrue(texts(row).toString(), texts(row).contains("康宝小儿推拿(西湖店)"));
    }

    @Test
    public void d4BookAppointmentFromStore() {
        login();
        Activity d = open(FrgZhensuoDetail.class, TitleAct.class, "id", "s1", "mengdian_type", 1.0);
        // The first submit has no time chosen yet, so it must be refused with 请选择时间.
        d.findViewById(R.id.clk_mTextView_yy).performClick();
        Activity y = next();
        y.findViewById(R.id.clk_mTextView_wancheng).performClick();
        assertEquals("请选择时间", toast());
        y.findViewById(R.id.mTextView_time).performClick();
        AlertDialog dlg = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months start at 0, so (year + 1, 0, 10) is 10 January next year. The saved
        // time must then begin with, for example, "2031-01-10 " including the trailing space,
        // followed by the time of day.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        find(dlg.getWindow().getDecorView(), DatePicker.class).updateDate(year, 0, 10);
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        type(y, R.id.mEditText, "下午上门");
        y.findViewById(R.id.clk_mTextView_wancheng).performClick();
        settle();
        assertEquals("预约成功", toast());
        Db.Rec r = server.db.one("appt", "content", "下午上门");
        assertTrue(r.s("time").startsWith(year + "-01-10 "));
        assertEquals("s1", r.s("storeId"));
    }

    @Test
    public void d4PastTimeBecomesNow() {
        Activity y = open(FrgExYudan.class, TitleAct.class, "storeId", "s1", "source", 1.0);
        y.findViewById(R.id.mTextView_time).performClick();
        AlertDialog dlg = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // 10 January 2020 lies in the past. The field must show today's date in yyyy-MM-dd form
        // instead of the picked one.
        find(dlg.getWindow().getDecorView(), DatePicker.class).updateDate(2020, 0, 10);
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(((TextView) y.findViewById(R.id.mTextView_time)).getText().toString().startsWith(now));
    }

    @Test
    public void d7DoctorsFilterAndHomepage() {
        Activity a = homeTab(3);
        assertTrue(texts(a).containsAll(List.of("王医生", "李医生", "陈医生")));
        click(a, "筛选");
        // The doctor filter 中医推拿 hides 王医生. The store filter chosen on tab 0 afterwards must not
        // reset tab 3, where 李医生 is still listed and opens his homepage.
        choose("中医推拿");
        assertFalse(texts(a).contains("王医生"));
        tab(a, 0);
        click(a, "小儿推拿");
        click(next(), "筛选");
        choose("中医理疗");
        tab(a, 3);
        assertTrue(texts(a).contains("李医生"));
        click(a, "李医生");
        Activity z = next();
        assertTrue(texts(z).toString(), texts(z).containsAll(List.of("医生主页", "李医生", "杭州市中医院")));
    }

    @Test
    public void d3ReviewStoreWithPhoto() {
        login();
        Activity d = open(FrgZhensuoDetail.class, TitleAct.class, "id", "s2", "mengdian_type", 2.0);
        d.findViewById(R.id.mImageView_pj).performClick();
        Activity p = next();
        // The first submit has no text and is refused. The second one carries text and photo f1,
        // is saved as an scomment for store s2 whose imgs value is a key of server.db.files, and
        // closes the screen.
        click(p, "提交");
        assertEquals("请输入评价内容", toast());
        type(p, R.id.mEditText, "育婴师很耐心");
        click(p, "+");
        pickPhoto(p, server.db.files.get("f1"));
        click(p, "提交");
        assertEquals("提交成功", toast());
        Db.Rec c = server.db.one("scomment", "content", "育婴师很耐心");
        assertEquals("s2", c.s("store"));
        assertTrue(server.db.files.containsKey(c.s("imgs")));
        assertTrue(p.isFinishing());
    }

    @Test
    public void d5TechnicianAndCourseDetail() {
        login();
        Activity d = open(FrgZhensuoDetail.class, TitleAct.class, "id", "s2", "mengdian_type", 2.0);
        click(d, "李阿姨");
        Activity j = next();
        assertTrue(texts(j).toString(), texts(j).containsAll(List.of("技师详情", "李阿姨")));
        // The technician's booking button starts FrgExYudan with the technician's store s2 as
        // storeId. Courses are checked on store s3.
        j.findViewById(R.id.clk_mTextView_yy).performClick();
        Intent y = shadowOf(j).getNextStartedActivity();
        assertEquals(FrgExYudan.class.getName(), y.getStringExtra("className"));
        assertEquals("s2", y.getStringExtra("storeId"));
        Activity q = open(FrgZhensuoDetail.class, TitleAct.class, "id", "s3", "mengdian_type", 3.0);
        click(q, "亲子音乐课");
        Activity k = next();
        assertTrue(texts(k).toString(), texts(k).containsAll(List.of("课程详情", "亲子音乐课", "小天才早教中心")));
    }

    @Test
    public void d6MyAppointmentsCancel() {
        // The appointment list comes from tab 4. Cancelling ap1 deletes its record, and list l,
        // still open behind the detail, no longer shows the row.
        homeTab(4).findViewById(R.id.mLinearLayout_yuyue).performClick();
        Activity l = next();
        click(l, "预约店铺：康宝小儿推拿(西湖店)");
        Activity d = next();
        assertTrue(texts(d).toString(), texts(d).containsAll(List.of("进行中", "希望下午上门")));
        click(d, "取消");
        assertEquals("取消成功", toast());
        assertNull(rec("appt", "ap1"));
        assertFalse(texts(l).contains("预约店铺：康宝小儿推拿(西湖店)"));
    }

    @Test
    public void d8AskDoctorWithPhoto() {
        login();
        Activity z = open(FrgYishengZhuye.class, TitleAct.class, "id", "d1");
        z.findViewById(R.id.clk_mTextView_wenzhen).performClick();
        Activity w = next();
        assertTrue(texts(w).contains("王医生"));
        // An empty question is refused first. The saved wz record then holds doctorId d1 and an
        // imgs value that names a stored file.
        click(w, "发送");
        assertEquals("请输入描述内容", toast());
        type(w, R.id.mEditText, "宝宝咳嗽三天了");
        click(w, "添加");
        pickPhoto(w, server.db.files.get("f1"));
        click(w, "发送");
        assertEquals("发布成功", toast());
        Db.Rec r = server.db.one("wz", "content", "宝宝咳嗽三天了");
        assertEquals("d1", r.s("doctorId"));
        assertTrue(server.db.files.containsKey(r.s("imgs")));
    }

    @Test
    public void d9RecordsReadAndFollowUp() {
        Activity y = homeTab(3);
        click(y, "记录");
        Activity l = next();
        // The follow-up is stored as a wzd row linked to wz1. It also appears on the detail screen
        // d that the question was asked from.
        click(l, "宝宝发烧38.5度，需要吃药吗？");
        Activity d = next();
        assertTrue(texts(d).toString(), texts(d).contains("多喝水，物理降温，超过38.5度可服退烧药。"));
        click(d, "我要提问");
        Activity w = next();
        type(w, R.id.mEditText, "吃了药还是烧");
        click(w, "发送");
        assertEquals("回复成功", toast());
        assertEquals("wz1", server.db.one("wzd", "content", "吃了药还是烧").s("wz"));
        assertTrue(texts(d).contains("吃了药还是烧"));
    }

    @Test
    public void d9ClosedConsultationHasNoAsk() {
        login();
        Activity l = open(FrgWenzhengJilu.class);
        // This consultation's detail screen must lack the 我要提问 button.
        click(l, "宝宝不爱吃饭怎么办？");
        Activity d = next();
        assertFalse(texts(d).contains("我要提问"));
    }
}
