/*
 * Robolectric tests that drive the home screen against the test server. Each test launches or
 * opens a page through AppTestBase helpers, acts on views by id or by visible text, and then
 * checks both the screen and the server's db records. F.city is written directly by one test and
 * read across tests, so the @After method resets it. The push test broadcasts straight to the
 * application and builds the notification's saved intent into a TitleAct to follow where the tap
 * leads.
 */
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
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.daltetia.ekzxkh.act.ActSickness;
import com.daltetia.ekzxkh.frg.FrgBaikeDetail;
import com.daltetia.ekzxkh.frg.FrgExHome;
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

import java.util.Arrays;

import stubserver.Db;

/** Home: the home feed, choosing the city, the message centre and push notifications. */
public class HomeTest extends AppTestBase {

    @After
    public void forgetLocatedCity() {
        // locatedCityOtherThanSavedIsTakenAfterConfirming assigns F.city directly; without this
        // reset the value would carry into the next test run in the same process.
        F.city = "";
    }

    @Test
    public void homeFeedShowsServerBannersTilesAndFocusGrid() {
        Activity home = launched();
        assertEquals(FrgExHome.class.getName(), page(home));
        // The banner holds one page per focus record of type 1, so its adapter count must equal
        // the server's count.
        assertEquals(server.db.find("focus", "type", "1").size(), ((CirleCurr) home.findViewById(R.id.mCirleCurr)).getAdapter().getCount());
        // The focus grid sits further down the recycler list, so it is scrolled to position 2 and
        // shown before gv_objects is looked up.
        fragment(home, FrgExShouye.class).rv.scrollToPosition(2);
        show();
        GridView grid = home.findViewById(R.id.gv_objects);
        assertEquals(server.db.find("focus", "type", "4").size(), grid.getAdapter().getCount());
        // Every dcat record flagged home=1 must appear as a tile; the title doubles as the failure
        // message.
        for (Db.Rec tile : server.db.find("dcat", "home", "1")) assertTrue(tile.s("title"), texts(home).contains(tile.s("title")));
        click(home, "发烧");
        Intent list = started();
        assertEquals(FrgRecipeList.class.getName(), list.getStringExtra("className"));
        // dc11 is the id of the dcat record behind the tapped tile, passed to the recipe list as
        // its "id" extra.
        assertEquals("dc11", list.getStringExtra("id"));
        click(home.findViewById(R.id.fl_more), "更多");
        assertEquals(ActSickness.class.getName(), started().getComponent().getClassName());
        // The first grid image opens a new FrgBaikeDetail activity whose text is checked below.
        grid.getChildAt(0).findViewById(R.id.mImageView).performClick();
        Activity article = nextShown();
        assertEquals(FrgBaikeDetail.class.getName(), page(article));
        assertTrue(texts(article).contains("宝宝发烧怎么办"));
    }

    @Test
    public void searchedCityIsSavedAndShownOnHome() {
        FrgExShouye home = fragment(launched(), FrgExShouye.class);
        home.clk_mRelativeLayout_city.performClick();
        Activity pick = nextShown();
        assertTrue(texts(pick).containsAll(Arrays.asList("杭州市", "上海市", "北京市")));
        // Typing "nan" filters the city list; show() lays out the filtered rows so 南京市 can be
        // clicked.
        type(pick, R.id.mEditText, "nan");
        show();
        click(pick, "南京市");
        show();
        assertTrue(pick.isFinishing());
        assertEquals("南京市", F.getCity());
        assertEquals("320100", F.areaCode);
        // The home fragment's label follows the pick without relaunching.
        assertEquals("南京市", home.mTextView_city.getText().toString());
    }

    @Test
    public void tappedListedOrHotCityIsChosen() {
        Activity pick = open(FrgFxChooseCity.class);
        // A tap sets both the city and its area code at once; the page is only checked as
        // finishing after the second tap and settle().
        click(pick, "广州市");
        assertEquals("广州市", F.getCity());
        assertEquals("440100", F.areaCode);
        click(pick, "上海市");
        settle();
        assertEquals("上海市", F.getCity());
        assertTrue(pick.isFinishing());
    }

    @Test
    public void locatedCityOtherThanSavedIsTakenAfterConfirming() {
        F.saveCity("杭州市");
        FrgExShouye home = fragment(launched(), FrgExShouye.class);
        F.city = "南京市"; // as LocService does once the phone's city is known (the geocoder is outside)
        // Sending message 0 to the handlers registered as "FrgExShouye" makes the home page act on
        // the new F.city; because it differs from the saved 杭州市, the confirm dialog checked below
        // appears.
        Frame.HANDLES.sentAll("FrgExShouye", 0, null);
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("南京市", ((TextView) ask.findViewById(R.id.tv_city)).getText().toString());
        // Confirming replaces the saved city, so the label, F.getCity() and the area code all take
        // 南京市's values.
        ask.findViewById(R.id.tv_queding).performClick();
        settle();
        assertEquals("南京市", home.mTextView_city.getText().toString());
        assertEquals("南京市", F.getCity());
        assertEquals("320100", F.areaCode);
    }

    @Test
    public void messageCentreShowsNoticesAndMarksThemRead() {
        signIn("13800000000", "u1");
        FrgExShouye home = fragment(next(), FrgExShouye.class);
        // u1 has an unread notice n1 on the server, so the dot shows straight after signing in.
        assertEquals(View.VISIBLE, home.mImageView_dot.getVisibility());
        home.clk_mRelativeLayout_xiaoxi.performClick();
        Activity msgs = nextShown();
        assertTrue(texts(msgs).containsAll(Arrays.asList("系统通知", "欢迎使用儿康在线")));
        // Opening the message centre marks n1 read on the server and hides the dot on the home
        // fragment that is still running.
        assertEquals("1", rec("notify", "n1").s("isRead"));
        assertEquals(View.INVISIBLE, home.mImageView_dot.getVisibility());
        click(msgs, "系统通知");
        Activity detail = nextShown();
        assertTrue(texts(detail).containsAll(Arrays.asList("系统通知", "2026-12-01 08:00:00", "欢迎使用儿康在线")));
        // Back on the message centre, the 消息 entry opens another page whose list text is checked.
        click(msgs, "消息");
        assertTrue(texts(nextShown()).containsAll(Arrays.asList("康宝妈妈交流群", "往期：新生儿护理")));
    }

    @Test
    public void pushIsShownOnlyWhenLoggedInAndOpensItsClassroom() {
        Context app = RuntimeEnvironment.getApplication();
        // The broadcast carries action 10001 and a JSON payload as UTF-8 bytes; redirectType 7
        // with redirectContent gr1 is what leads the notification to classroom gr1.
        Intent push = new Intent("com.igexin.sdk.action.ekzxkh").putExtra("action", 10001)
                .putExtra("payload", "{\"redirectType\":7,\"msg_android\":\"新课开讲\",\"redirectContent\":\"gr1\"}".getBytes(UTF_8));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        app.sendBroadcast(push);
        settle();
        // Before login the receiver posts nothing, so the same broadcast is sent again after
        // login().
        assertEquals(0, shadowOf(nm).size());
        login();
        app.sendBroadcast(push);
        settle();
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新课开讲", shadowOf(n).getContentText().toString());
        // The notification's PendingIntent keeps the intent it was made from; building a TitleAct
        // with it follows the tap without a launcher.
        Activity a = Robolectric.buildActivity(TitleAct.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        show();
        assertTrue(texts(a).contains("小儿推拿入门课"));
    }
}
