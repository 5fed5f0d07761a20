/*
 * Drives the mall tab, goods detail and cart screens under Robolectric, and checks each result
 * twice: once in the screen's text and once in the `server.db` records. Each test first logs in or
 * builds a screen, then clicks views. It calls `settle()` between a click and reading lists or
 * records, and `started()` or `next()` to catch the screen a click opens. The tests rely on the
 * seeded cart of user `u1`, which holds rows `ct1` and `ct2`. `ct1` starts at quantity 2, since
 * one tap on plus brings it to 3.
 */
package com.daltetia.shoppingcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.ekzxkh.frg.FrgFaxian;
import com.daltetia.ekzxkh.frg.FrgGoods;
import com.daltetia.ekzxkh.frg.FrgGoodsDetail;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.mdx.framework.activity.NoTitleAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The mall tab, goods detail, adding to the cart / buying now, and the cart. */
public class MallTest extends ShopTestBase {

    /** Logs in and taps the home screen's mall tab. */
    private FrgFaxian mallTab() {
        return fragment(homeTab(1), FrgFaxian.class);
    }

    @Test
    public void mallTabListsGoodsSortedByPriceAndOpensOne() {
        FrgFaxian mall = mallTab();
        assertTrue(texts(mall.getView()).contains("宝宝推拿油"));
        // Tapping the price header re-sorts the list. The assertion that follows reads as a rising
        // price order: g6 is the free goods (it shows no buy buttons in
        // `freeGoodsHideTheBuyButtons`) and must come first, and the wipes must come before the
        // massage oil.
        mall.mTextView_jiage.performClick();
        settle();
        List<String> t = texts(mall.mMPageListView);
        assertTrue(t.toString(), t.indexOf("育婴咨询体验券") == 0 && t.indexOf("婴儿湿巾") < t.indexOf("宝宝推拿油"));
        // Off-shelf goods must never reach the mall list, in sorted order as well as in the
        // default order.
        assertFalse(t.contains("已下架的奶瓶"));
        // The click goes to `mLinearLayout_1` inside the row, not to the row itself. The first row
        // after the price sort is g6, which the `mid` check below confirms.
        mall.mMPageListView.getChildAt(0).findViewById(R.id.mLinearLayout_1).performClick();
        Intent next = started();
        // The detail screen is a fragment hosted by a generic activity, so the test checks the
        // `className` extra rather than the intent's component.
        assertEquals(FrgGoodsDetail.class.getName(), next.getStringExtra("className"));
        assertEquals("g6", next.getStringExtra("mid"));
    }

    @Test
    public void priceRangeFiltersMallGoods() {
        FrgFaxian mall = mallTab();
        mall.mTextView_shaixuan.performClick();
        // The filter popup's fields are filled before its right-hand button applies the 10 to 50
        // range.
        View pop = popup();
        ((EditText) pop.findViewById(R.id.mEditText_dijia)).setText("10");
        ((EditText) pop.findViewById(R.id.mEditText_gaojia)).setText("50");
        pop.findViewById(R.id.mTextView_right).performClick();
        settle();
        List<String> t = texts(mall.mMPageListView);
        // Four goods fall inside 10 to 50. The 39.00 massage oil is one of them, so the range
        // bounds are inclusive at least of prices inside them.
        assertEquals(t.toString(), 4, t.size());
        assertTrue(t.toString(), t.contains("婴儿湿巾") && t.contains("宝宝推拿油"));
    }

    @Test
    public void goodsDetailShowsGoodsStoreCommentAndCartBadge() {
        login();
        Activity a = open(FrgGoodsDetail.class, NoTitleAct.class, "mid", "g1");
        // The goods, store and comment rows live in the child `FrgGoods` list. Each row is built
        // straight from the adapter, so rows below the screen's edge are read too.
        ListView list = fragment(a, FrgGoods.class).mMPageListView;
        List<String> t = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) t.addAll(texts(list.getAdapter().getView(i, null, list)));
        assertTrue(t.toString(), t.contains("39.00") && t.contains("康宝小儿推拿(西湖店)") && t.contains("味道清香，宝宝很喜欢。"));
        // The badge reads 2 while `ct1` alone already holds 2 pieces plus `ct2`, so it counts cart
        // rows, not pieces. After adding g4 it becomes 3.
        assertEquals("2", fragment(a, FrgGoodsDetail.class).tv_num.getText().toString());
    }

    @Test
    public void goodsDetailKeepsItsGoodsWhenTheScreenTurns() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NoTitleAct.class)
                .putExtra("className", FrgGoodsDetail.class.getName()).putExtra("mid", "g1");
        // The activity is built by hand with no login. `setup()` takes it through create, start
        // and resume before the screen turns.
        ActivityController<NoTitleAct> c = Robolectric.buildActivity(NoTitleAct.class, i).setup();
        settle();
        // `recreate()` replaces the activity instance, which is why the fragment is looked up
        // again through `c.get()` instead of reusing the old one.
        c.recreate();
        settle();
        ListView list = fragment(c.get(), FrgGoods.class).mMPageListView;
        List<String> t = new ArrayList<>();
        for (int k = 0; k < list.getAdapter().getCount(); k++) t.addAll(texts(list.getAdapter().getView(k, null, list)));
        assertTrue(t.toString(), t.contains("39.00"));
    }

    @Test
    public void freeGoodsHideTheBuyButtons() {
        login();
        FrgGoodsDetail g = fragment(open(FrgGoodsDetail.class, NoTitleAct.class, "mid", "g6"), FrgGoodsDetail.class);
        // Both buy buttons must be hidden; either one showing fails the test.
        assertFalse(g.btn_add.isShown() || g.btn_buy.isShown());
    }

    @Test
    public void offShelfGoodsClosesDetailWithPrompt() {
        login();
        Activity a = open(FrgGoodsDetail.class, NoTitleAct.class, "mid", "g5");
        assertEquals("商品不存在或已下架", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void addToCartThroughQuantityDialogUpdatesBadge() {
        login();
        FrgGoodsDetail g = fragment(open(FrgGoodsDetail.class, NoTitleAct.class, "mid", "g4"), FrgGoodsDetail.class);
        g.btn_add.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // One tap on minus must leave the count at 1. The stored cart row checked below has `num`
        // 1 as well.
        d.findViewById(R.id.lin_jian).performClick();
        assertEquals("1", ((TextView) d.findViewById(R.id.tv_buy_num)).getText().toString());
        d.findViewById(R.id.btn_queding).performClick();
        settle();
        assertEquals("添加购物车成功", toast());
        assertEquals(1, server.db.one("cart", "userId", "u1", "goodsId", "g4").i("num"));
        // The badge goes from 2 to 3 because g4 becomes a third cart row.
        assertEquals("3", g.tv_num.getText().toString());
    }

    @Test
    public void quantityDialogStopsAtPurchaseLimitThenBuysNow() {
        login();
        fragment(open(FrgGoodsDetail.class, NoTitleAct.class, "mid", "g1"), FrgGoodsDetail.class).btn_buy.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Five taps on plus, but the count shows 5 and a limit toast appears. Starting from 1,
        // four taps reach 5 and the fifth is refused, so g1's purchase limit is 5.
        for (int i = 0; i < 5; i++) d.findViewById(R.id.lin_jia).performClick();
        assertEquals("已超限购量", toast());
        assertEquals("5", ((TextView) d.findViewById(R.id.tv_buy_num)).getText().toString());
        d.findViewById(R.id.btn_queding).performClick();
        // Buying now skips the cart and passes the quantity as the string extra `goodNum`.
        Intent next = started();
        assertEquals(ConfirmOrderAct.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("goodNum"));
    }

    @Test
    public void specGoodsNeedACompleteSpecBeforeAdding() {
        login();
        FrgGoodsDetail g = fragment(open(FrgGoodsDetail.class, NoTitleAct.class, "mid", "g2"), FrgGoodsDetail.class);
        g.btn_add.performClick();
        settle();
        // The spec dialog is searched through its decor view, so its options can be clicked by
        // their text.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(d, "80抽");
        // The selection label must match exactly, including the quotes and the two trailing
        // spaces.
        assertTrue(texts(d).toString(), texts(d).contains("已选：\"80抽\"  "));
        d.findViewById(R.id.mButton_sure).performClick();
        // With only one of the two spec groups chosen, confirming is refused and nothing is added.
        assertEquals("规格尚未选择完整", toast());
        click(d, "5包装");
        d.findViewById(R.id.mButton_sure).performClick();
        settle();
        assertEquals("添加购物车成功", toast());
        // The stored `sns` lists the chosen option ids in group order: "80抽" is sp1 and "5包装" is
        // sp4.
        assertEquals(1, server.db.one("cart", "userId", "u1", "goodsId", "g2", "sns", "sp1,sp4").i("num"));
    }

    @Test
    public void cartChangesQuantityChecksOutAndDeletes() {
        login();
        Activity a = open(ShoppingCarAct.class, NoTitleAct.class);
        assertTrue(texts(a).toString(), texts(a).contains("宝宝推拿油"));
        // The first plus button found belongs to `ct1`, which goes from 2 to 3. The server record
        // is read only after a 600 ms wait rather than after `settle()`.
        a.findViewById(R.id.itemstoreinfo_btnjia).performClick();
        wait(600);
        assertEquals(3, rec("cart", "ct1").i("num"));
        a.findViewById(R.id.shoppingcar_btnjiesuan).performClick();
        // Checkout with no row ticked is refused before any screen opens.
        assertEquals("请选择商品", toast());
        a.findViewById(R.id.shoppingcar_checkboxall).performClick();
        settle();
        assertEquals("合计：￥129.00不含运费", ((TextView) a.findViewById(R.id.shoppingcar_tvheji)).getText().toString());
        a.findViewById(R.id.shoppingcar_btnjiesuan).performClick();
        Intent next = started();
        assertEquals(ConfirmOrderAct.class.getName(), next.getComponent().getClassName());
        // The checkout ids are the ticked cart rows joined by commas; a trailing comma is
        // accepted.
        assertTrue(next.getStringExtra("ids"), next.getStringExtra("ids").matches("ct1,ct2,?"));
        ((ItemCartHeadLayout) a.findViewById(R.id.head_a)).getmTextView_right().performClick();
        a.findViewById(R.id.mButton_del).performClick();
        settle();
        assertTrue(server.db.find("cart", "userId", "u1").isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.mLinearLayout_ele).getVisibility());
    }

    @Test
    public void cartRowChangesSpec() {
        login();
        // Twenty extra g4 rows make the cart long. They also count toward the final total of
        // 2672.00.
        for (int i = 0; i < 20; i++) server.db.add("cart", "userId", "u1", "goodsId", "g4", "num", 1, "sns", "", "info", "");
        Activity a = open(ShoppingCarAct.class, NoTitleAct.class);
        a.findViewById(R.id.shoppingcar_checkboxall).performClick();
        ((ItemCartHeadLayout) a.findViewById(R.id.head_a)).getmTextView_right().performClick();
        settle();
        ListView list = (ListView) a.findViewById(R.id.shoppingcar_listview);
        // Only rows laid out on screen are searched, because `getChildCount()` counts those alone.
        // So the wipes row must be among the visible rows.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains("婴儿湿巾")) list.getChildAt(i).findViewById(R.id.mTextView_guige2).performClick();
        settle();
        list.setSelection(list.getCount() - 1);
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(d, "10抽");
        click(d, "5包装");
        d.findViewById(R.id.mButton_sure).performClick();
        settle();
        // Changing the spec rewrites `ct2` in place: `sns` takes the option ids and `info` takes
        // their names joined by a space.
        assertEquals("sp2,sp4", rec("cart", "ct2").s("sns"));
        assertEquals("10抽 5包装", rec("cart", "ct2").s("info"));
        ((ItemCartHeadLayout) a.findViewById(R.id.head_a)).getmTextView_right().performClick();
        assertEquals("合计：￥2672.00不含运费", ((TextView) a.findViewById(R.id.shoppingcar_tvheji)).getText().toString());
    }
}
