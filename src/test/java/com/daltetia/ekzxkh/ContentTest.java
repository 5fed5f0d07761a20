/*
 * Walks the content pages (encyclopedia, disease and remedy lists, timed remedy courses,
 * classrooms and the diary) against the seeded server data. It checks the shown texts, the intents
 * the pages start and the records they write. Several tests run logged out and show which pages
 * load without a session, and that tapping a classroom then leads to the login page. The course
 * test mixes looper time with real time, because its image loading and countdown run on their own
 * threads.
 */
package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.act.ActCourse;
import com.daltetia.ekzxkh.act.ActSickness;
import com.daltetia.ekzxkh.frg.FraLogin;
import com.daltetia.ekzxkh.frg.FrgEkFabuRiji;
import com.daltetia.ekzxkh.frg.FrgEkLuyindetail;
import com.daltetia.ekzxkh.frg.FrgExBaike;
import com.daltetia.ekzxkh.frg.FrgGoodsDetail;
import com.daltetia.ekzxkh.frg.FrgKetangDetail;
import com.daltetia.ekzxkh.frg.FrgRecipeList;
import com.daltetia.ekzxkh.frg.FrgWeiketang;
import com.daltetia.ekzxkh.frg.FrgWodeWeiketang;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;

import stubserver.Db;

/** Content: encyclopedia, disease conditioning, remedies and courses, micro-classrooms, diary. */
public class ContentTest extends AppTestBase {

    @Test
    public void encyclopediaBrowsesCategoriesAndOpensArticle() {
        login();
        Activity a = open(FrgExBaike.class);
        assertTrue(texts(a).containsAll(Arrays.asList("新生儿", "婴幼儿", "喂养", "护理", "母乳喂养", "如何正确拍嗝")));
        // Tapping a category reloads the list in place, so show() lets the reply and its layout
        // through before the texts are read.
        click(a, "护理");
        show();
        assertTrue(texts(a).containsAll(Arrays.asList("日常护理", "脐带护理")));
        click(a, "婴幼儿");
        show();
        assertTrue(texts(a).containsAll(Arrays.asList("疾病", "常见病", "宝宝发烧怎么办")));
        click(a, "宝宝发烧怎么办");
        assertTrue(texts(nextShown()).contains("体温超过38.5度时及时就医，多喝水，注意物理降温。"));
    }

    @Test
    public void diseaseTabsOpenTheirRemedyList() {
        // Built with no intent and no login, so the page must load its tabs by itself.
        Activity a = Robolectric.buildActivity(ActSickness.class).setup().get();
        show();
        assertTrue(texts(a).containsAll(Arrays.asList("常见病", "保健", "发烧", "退热推拿与护理", "咳嗽")));
        click(a, "咳嗽");
        Activity list = nextShown();
        // The remedy list receives the tapped disease's id as the id extra.
        assertEquals("dc12", list.getIntent().getStringExtra("id"));
        assertTrue(texts(list).containsAll(Arrays.asList("风寒咳嗽", "风寒咳嗽推拿方", "宝宝推拿油")));
    }

    @Test
    public void remedyListShowsRemediesAndRelatedGoods() {
        Activity a = open(FrgRecipeList.class, TitleAct.class, "id", "dc11", "title", "发烧");
        assertTrue(texts(a).containsAll(Arrays.asList("外感发热", "清天河水退热法", "宝宝推拿油", "￥39.00")));
        click(a, "宝宝推拿油");
        // The goods page is checked only through its intent and is never opened; the goods id
        // travels as mid.
        Intent goods = started();
        assertEquals(FrgGoodsDetail.class.getName(), goods.getStringExtra("className"));
        assertEquals("g1", goods.getStringExtra("mid"));
    }

    @Test
    public void remedyDetailStartsCourseForChosenAge() {
        // Logged out: remedies and their details load without a session.
        click(open(FrgRecipeList.class, TitleAct.class, "id", "dc11", "title", "发烧"), "清天河水退热法");
        Activity d = nextShown();
        assertTrue(texts(d).containsAll(Arrays.asList("清天河水退热法", "每日1次，连续3天", "适用于外感发热。")));
        click(d, "开始学习");
        Dialog age = ShadowDialog.getLatestDialog();
        // Confirming with no age chosen is refused with a toast, and the same dialog is used again
        // below.
        age.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择年龄", toast());
        ((RadioGroup) age.findViewById(R.id.mRadioGroup)).getChildAt(0).performClick();
        // With the first age option checked, confirming starts the course.
        age.findViewById(R.id.tv_commit).performClick();
        Activity course = nextShown();
        assertEquals(ActCourse.class, course.getClass());
        List<String> t = texts(course);
        // The steps show times for the chosen age, while a step text for another age must not
        // show; 03:00 is the first step's three minutes before playing.
        assertTrue(t.containsAll(Arrays.asList("清天河水", "3分钟200次", "退六腑", "2分钟100次", "03:00")));
        assertFalse(t.contains("5分钟300次"));
        ImageView gif = course.findViewById(R.id.iv_gif2);
        // The GIF loads on the image loader's thread, so play is tapped only once a bitmap is in
        // place.
        until(() -> gif.getDrawable() instanceof BitmapDrawable);
        course.findViewById(R.id.cb_play).performClick();
        TextView time = course.findViewById(R.id.tv_time);
        until(() -> !"03:00".equals(time.getText().toString())); // the countdown runs on a java.util.Timer thread
        // After at least one tick and within about 2 s, the clock reads 02:50 to 02:59.
        assertTrue(time.getText().toString(), time.getText().toString().matches("02:5\\d"));
        click(course, "退六腑");
        settle();
        // Tapping the second step resets the clock to that step's two minutes.
        assertEquals("02:00", ((TextView) course.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void classroomsListAndSearchByHotTagOrKeyword() {
        Activity a = open(FrgWeiketang.class);
        assertTrue(texts(a).containsAll(Arrays.asList("小儿推拿入门课", "宝宝辅食添加全攻略", "发烧", "辅食", "湿疹")));
        click(a, "辅食");
        show();
        assertTrue(texts(a).contains("宝宝辅食添加全攻略"));
        assertFalse(texts(a).contains("小儿推拿入门课"));
        // The keyword is padded with spaces and still finds the course.
        type(a, R.id.mEditText, " 推拿 ");
        a.findViewById(R.id.mImageView_search).performClick();
        // 600 ms of looper time lets the search's delayed posts run before the list is read.
        wait(600);
        assertTrue(texts(a).contains("小儿推拿入门课"));
        assertFalse(texts(a).contains("宝宝辅食添加全攻略"));
        click(a, "小儿推拿入门课");
        // Logged out, tapping a classroom starts the login page instead of the detail.
        assertEquals(FraLogin.class.getName(), started().getStringExtra("className"));
    }

    @Test
    public void joiningFreeClassroomMakesUserMemberAndShowsAllLessons() {
        login();
        Activity a = open(FrgKetangDetail.class, TitleAct.class, "id", "gr1");
        assertTrue(texts(a).containsAll(Arrays.asList("小儿推拿入门课", "第一课：推拿手法", "参与微课堂（免费)")));
        assertFalse(texts(a).contains("第二课：常用穴位"));
        // The label marks the classroom as free, so joining writes the membership directly, with
        // no payment step.
        click(a, "参与微课堂（免费)");
        show();
        assertEquals("加入课堂成功", toast());
        assertEquals("2", server.db.one("member", "group", "gr1", "userId", "u1").s("role"));
        assertTrue(texts(a).contains("已支付"));
        // After joining, both lessons are listed, not only the one shown before.
        assertEquals(2, fragment(a, FrgKetangDetail.class).mMPageListView.getListAdapter().getCount());
        // The bottom bar now starts the group chat, whose targetId is the classroom id.
        a.findViewById(R.id.mTextView_bottom).performClick();
        Intent chat = started();
        assertEquals("gr1", chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void paidClassroomGoesToPayment() {
        login();
        Activity a = open(FrgKetangDetail.class, TitleAct.class, "id", "gr2");
        // A paid classroom starts PayTypeAct with the classroom id in ids and type_zhifu 1, and no
        // member row exists yet.
        click(a, "参与微课堂（￥19.90)");
        Intent pay = started();
        assertEquals(PayTypeAct.class.getName(), pay.getComponent().getClassName());
        assertEquals("gr2", pay.getStringExtra("ids"));
        assertEquals(1, pay.getIntExtra("type_zhifu", 0));
        assertTrue(server.db.find("member", "group", "gr2").isEmpty());
    }

    @Test
    public void audioLessonPlaysFromServer() {
        // Logged out: the lesson detail opens and its audio plays without a session.
        click(open(FrgKetangDetail.class, TitleAct.class, "id", "gr1"), "第一课：推拿手法");
        Activity a = nextShown();
        assertTrue(texts(a).containsAll(Arrays.asList("第一课：推拿手法", "15:20")));
        // ShadowMediaPlayer prepares only sources it knows. Registering the lesson file's address
        // with an 800 ms duration and no preparation delay lets the player start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/m/share/file/v1"), new ShadowMediaPlayer.MediaInfo(800, 0));
        a.findViewById(R.id.mImageView_kaiguan).performClick();
        settle();
        assertTrue(fragment(a, FrgEkLuyindetail.class).player.isPlaying());
    }

    @Test
    public void myClassroomsListJoinedOnesAndOpenDetail() {
        login();
        Activity a = open(FrgWodeWeiketang.class);
        assertTrue(texts(a).contains("往期：新生儿护理"));
        // Only classrooms the user joined are listed.
        assertFalse(texts(a).contains("小儿推拿入门课"));
        click(a, "往期：新生儿护理");
        Activity d = nextShown();
        assertEquals("gr3", d.getIntent().getStringExtra("id"));
        // An ended classroom's button only toasts that it has expired.
        click(d, "已结束");
        assertEquals("已失效", toast());
    }

    @Test
    public void diaryNeedsDateWeatherAndTextThenPostsWithPhoto() {
        login();
        Activity a = open(FrgEkFabuRiji.class);
        // Each tap on finish reports the first missing field, in the order date, weather, text.
        a.findViewById(R.id.clk_mTextView_wancheng).performClick();
        assertEquals("请选择日期", toast());
        a.findViewById(R.id.clk_mTextView_riqi).performClick();
        // Accepts the date picker's default date.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The chosen date is read back from the label to compare it with the stored time.
        String date = ((TextView) a.findViewById(R.id.clk_mTextView_riqi)).getText().toString();
        a.findViewById(R.id.clk_mTextView_wancheng).performClick();
        assertEquals("请选择天气", toast());
        a.findViewById(R.id.clk_mTextView_tianqi).performClick();
        Activity w = nextShown();
        // The weather page's first row is picked, which the stored weather checked below confirms.
        shadowOf((ListView) w.findViewById(R.id.mListView)).performItemClick(0);
        settle();
        a.findViewById(R.id.clk_mTextView_wancheng).performClick();
        assertEquals("请输入正文", toast());
        type(a, R.id.mEditText, "宝宝第一次叫妈妈");
        ((ViewGroup) a.findViewById(R.id.mFixGridLayout)).getChildAt(0).performClick();
        // The grid's first child opens the photo picker, which is answered with the bytes of the
        // seeded file f1.
        pickPhoto(a, server.db.files.get("f1"));
        a.findViewById(R.id.clk_mTextView_wancheng).performClick();
        settle();
        assertEquals("发布成功", toast());
        Db.Rec d = server.db.one("diary", "userId", "u1", "content", "宝宝第一次叫妈妈");
        assertEquals("晴", d.s("weather"));
        // The diary's time stores the chosen date at midnight.
        assertEquals(date + " 00:00:00", d.s("time"));
        // imgs holds the id of a file that the server now has.
        assertTrue(server.db.files.containsKey(d.s("imgs")));
        // After posting, the form is cleared, including the date label.
        assertEquals("", ((TextView) a.findViewById(R.id.clk_mTextView_riqi)).getText().toString());
    }

    @Test
    public void diaryHistoryListsDiariesAndOpensDetail() {
        login();
        click(open(FrgEkFabuRiji.class), "历史日记");
        Activity list = nextShown();
        click(list, "宝宝今天会翻身了。");
        Activity d = nextShown();
        assertTrue(texts(d).containsAll(Arrays.asList("2026-12-01", "晴", "宝宝今天会翻身了。", "2张")));
        click(d, "2张");
        // The photo count opens a PhotoShow dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoShow);
        click(d, "分享");
        // Share goes through a chooser, and EXTRA_INTENT holds the inner send intent.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with this diary's page on this test's server.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.url() + "/m/note/di1"));
    }
}
