/*
 * Robolectric tests for the shopping flow from the cart through order confirmation, payment,
 * addresses, order lists and details, service-code screens, reviews and member cards, using the
 * ShopTestBase helpers. Each test logs in or leaves the user logged out, opens an activity or
 * fragment host, and acts on views by id or text. It then checks toasts, the intents that were
 * started and the order, user, pay and address records in server.db. The payment SDK answers are
 * set through test hooks on PayTask and WXAPIFactory and are reset after every test.
 */
package com.daltetia.shoppingcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.daltetia.ekzxkh.frg.FrgEkDingdanDetail;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.ekzxkh.frg.FrgHuiyuanka;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.act.GoodsCommentAct;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.dataformat.MyCashCouponFormat;
import com.daltetia.shoppingcar.frg.FrgExXdindanguanli;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Confirm order, pay, addresses, order list and detail, e-voucher codes, reviews, member cards. */
public class OrderTest extends ShopTestBase {

    /**
     * The Alipay status and the WeChat error code are set back to these values after each test. A
     * success set by one test, such as the 0 in
     * wechatPaidAnswerClosesPayScreenAndLeavesOrderToServer, therefore never reaches the next.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatusForTest("6001");
        WXAPIFactory.setPayErrCodeForTest(-1);
    }

    private Activity payScreen(String ids, String price) {
        // There is no fragment class, and offline is empty. alltotal repeats price, so for "88.00"
        // the screen is told the whole amount is paid online.
        return open(null, PayTypeAct.class, "ids", ids, "price", price, "offline", "", "alltotal", price);
    }

    /** The rows of the order list tab (0 all ... 4 to review) of the order screen. */
    private ListView orderTab(Activity a, int tab) {
        RadioGroup g = (RadioGroup) a.findViewById(R.id.orderlist_radiog);
        // Clicking the radio child switches the pager. settle lets the page fragment be created
        // before it is looked up.
        g.getChildAt(tab).performClick();
        settle();
        View pager = a.findViewById(R.id.frame_content);
        // The tag has the "android:switcher:<pager id>:<position>" form that FragmentPagerAdapter
        // gives its pages. This works only while the radio index equals the page position, for
        // example tab 3 to "android:switcher:<id>:3".
        return (ListView) fragment(a, FrgExXdindanguanli.class).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab).getView().findViewById(R.id.fragmentorderlist_listview);
    }

    @Test
    public void confirmCartOrderOpensPayment() {
        login();
        Activity cart = open(ShoppingCarAct.class, NoTitleAct.class);
        // Select-all puts every cart line into the order, so the confirm screen totals ￥91.00 for
        // the seeded cart.
        cart.findViewById(R.id.shoppingcar_checkboxall).performClick();
        cart.findViewById(R.id.shoppingcar_btnjiesuan).performClick();
        Activity a = next();
        assertTrue(texts(a).toString(), texts(a).toString().contains("张三"));
        assertEquals("￥91.00", ((TextView) a.findViewById(R.id.confirmorder_tvheji)).getText().toString());
        a.findViewById(R.id.confirmorder_btntijiao).performClick();
        settle();
        Intent pay = started();
        assertEquals(PayTypeAct.class.getName(), pay.getComponent().getClassName());
        // The ids extra of the pay intent is used directly as an order key, which holds here
        // because the cart yields one order. That order is saved unpaid (state 1) and the user's
        // cart is emptied.
        assertEquals("91.00", rec("order", pay.getStringExtra("ids")).s("price"));
        assertEquals(1, rec("order", pay.getStringExtra("ids")).i("state"));
        assertTrue(server.db.find("cart", "userId", "u1").isEmpty());
    }

    @Test
    public void confirmOrderWithoutAddressAsksForOne() {
        login();
        // All addresses are removed, whatever their owner. The ids value "ct1," keeps its trailing
        // comma.
        server.db.del("address", r -> true);
        Activity a = open(null, ConfirmOrderAct.class, "ids", "ct1,");
        a.findViewById(R.id.confirmorder_btntijiao).performClick();
        settle();
        assertEquals("请添加地址", toast());
        // The refusal must leave the user's seeded order count at 4, with no order created.
        assertEquals(4, server.db.find("order", "userId", "u1").size());
    }

    @Test
    public void virtualCartQuotesAndChargesNoExpress() {
        login();
        // A fresh cart line for g3 with empty sns and info. The total shown, ￥83.00, and the order
        // price saved, 83.00, must match, so no express charge is added between them.
        String id = server.db.add("cart", "userId", "u1", "goodsId", "g3", "num", 1, "sns", "", "info", "").id();
        Activity a = open(null, ConfirmOrderAct.class, "ids", id);
        assertEquals("￥83.00", ((TextView) a.findViewById(R.id.confirmorder_tvheji)).getText().toString());
        a.findViewById(R.id.confirmorder_btntijiao).performClick();
        settle();
        assertEquals("83.00", rec("order", started().getStringExtra("ids")).s("price"));
    }

    @Test
    public void pickingAnAddressKeepsTheOrderGoods() {
        login();
        Activity a = open(null, ConfirmOrderAct.class, "ids", "ct1,");
        click(a, texts(a).stream().filter(t -> t.startsWith("收货人：张三")).findFirst().get());
        // The address list is built from the intent the confirm screen started. Destroying it
        // after the pick returns control to a, whose submit must still reach the pay screen with
        // its goods.
        ActivityController<DeliveryAddressAct> list = Robolectric.buildActivity(DeliveryAddressAct.class, started()).setup();
        settle();
        click(list.get(), texts(list.get()).stream().filter(t -> t.startsWith("张三")).findFirst().get());
        list.destroy();
        settle();
        a.findViewById(R.id.confirmorder_btntijiao).performClick();
        settle();
        assertEquals(PayTypeAct.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void payWithBalanceSettlesOrder() {
        login();
        Activity a = payScreen("o2", "88.00");
        // The seeded balance is 100.00. Paying the 88.00 order with it leaves 100.00 - 88.00 =
        // 12.00, marks o2 paid (state 2) and finishes the screen.
        assertEquals("100.00元", ((TextView) a.findViewById(R.id.paytype_tvmymoney)).getText().toString());
        a.findViewById(R.id.paytype_chckboxmymoney).performClick();
        a.findViewById(R.id.paytype_btnpay).performClick();
        settle();
        assertEquals(2, rec("order", "o2").i("state"));
        assertEquals("12.00", rec("user", "u1").s("balance"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void cashCouponChosenAtPaymentLowersTheAmount() {
        login();
        Activity a = payScreen("o2", "88.00");
        click(a, "现金券");
        // Choosing the coupon of value 10 shows 10元 and lowers the online amount from 88.00 to
        // 78.00.
        click(next(), "10");
        assertEquals("10元", ((TextView) a.findViewById(R.id.paytype_tvxianjinquan)).getText().toString());
        assertEquals("78.00", ((TextView) a.findViewById(R.id.paytype_tvonlinemoney)).getText().toString());
    }

    @Test
    public void cashCouponPagesEndAtAnEmptyPage() {
        MyCashCouponFormat f = new MyCashCouponFormat();
        // Page 1 holds 10 coupons and page 2 holds none. After the empty page, hasNext must answer
        // false. No server or screen is involved.
        f.getAdapter(RuntimeEnvironment.getApplication(), new Son(0, "", new MCouponList(Collections.nCopies(10, new MCoupon()))), 1);
        f.getAdapter(RuntimeEnvironment.getApplication(), new Son(0, "", new MCouponList(new ArrayList<MCoupon>())), 2);
        assertFalse(f.hasNext());
    }

    @Test
    public void payWithoutChoosingAWayIsRefused() {
        login();
        // Nothing is selected, so the pay button is refused at once with 请选择支付方式.
        payScreen("o2", "88.00").findViewById(R.id.paytype_btnpay).performClick();
        assertEquals("请选择支付方式", toast());
    }

    @Test
    public void alipayStandInLeavesOrderUnpaid() {
        login();
        Activity a = payScreen("o2", "88.00");
        a.findViewById(R.id.mImageButton_zhifubao).performClick();
        a.findViewById(R.id.paytype_btnpay).performClick();
        settle();
        // The failure toast arrives later, so until polls for it. The order stays unpaid and its
        // pay record keeps done 0.
        until(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
        assertEquals(1, rec("order", "o2").i("state"));
        assertEquals(0, server.db.one("pay", "orders", "o2").i("done"));
    }

    @Test
    public void wechatPaidAnswerClosesPayScreenAndLeavesOrderToServer() {
        login();
        WXAPIFactory.setPayErrCodeForTest(0);
        Activity a = payScreen("o2", "88.00");
        a.findViewById(R.id.mImageButton_weixin).performClick();
        a.findViewById(R.id.paytype_btnpay).performClick();
        settle();
        // Error code 0 makes the WeChat result screen answer paid. Both it and the pay screen
        // finish, yet o2 stays in state 1, because the client never marks the order paid itself.
        Activity wx = next();
        assertEquals("支付成功", toast());
        assertTrue(wx.isFinishing());
        assertTrue(a.isFinishing());
        assertEquals(1, rec("order", "o2").i("state"));
    }

    @Test
    public void addAddressShowsInDeliveryList() {
        login();
        Activity list = open(null, DeliveryAddressAct.class);
        assertTrue(texts(list).toString(), texts(list).toString().contains("张三"));
        list.findViewById(R.id.mButton_add).performClick();
        Activity a = next();
        // The area dialog is confirmed with its default choice, which is saved as 北京市北京市东城区.
        a.findViewById(R.id.addaddress_relayoutquyu).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(a, R.id.addaddress_edtaddress, "长安街1号");
        type(a, R.id.addaddress_edtname, "李四");
        // A 7-digit phone is refused with 联系电话格式错误. The 11-digit number typed next is accepted,
        // and the open list activity then shows 李四.
        type(a, R.id.addaddress_edtphone, "1390000");
        type(a, R.id.addaddress_edtyoubian, "100000");
        a.findViewById(R.id.addaddress_btnconfrim).performClick();
        assertEquals("联系电话格式错误", toast());
        type(a, R.id.addaddress_edtphone, "13900000000");
        a.findViewById(R.id.addaddress_btnconfrim).performClick();
        settle();
        assertEquals("北京市北京市东城区", server.db.one("address", "name", "李四").s("area"));
        assertTrue(a.isFinishing());
        assertTrue(texts(list).toString(), texts(list).toString().contains("李四"));
    }

    @Test
    public void orderListConfirmsReceipt() {
        login();
        Activity a = open(FrgExXdindanguanli.class, TitleAct.class, "type", 0);
        assertTrue(texts(a).toString(), texts(a).contains("待付款"));
        // Tab 3 holds orders waiting for receipt. Confirming o1 sets state 4 and leaves that tab
        // with no rows.
        ListView l = orderTab(a, 3);
        assertTrue(texts(l).toString(), texts(l).contains("待收货"));
        l.getChildAt(0).findViewById(R.id.itemorderlist_btnshouhuo).performClick();
        settle();
        assertEquals(4, rec("order", "o1").i("state"));
        assertEquals(0, l.getChildCount());
    }

    @Test
    public void orderListSubmitWithNoOrderChosenAsksForOne() {
        login();
        // Submitting with no order ticked gives a toast and starts no activity.
        click(open(null, OrderListAct.class, "type", 1), "提交订单");
        assertEquals("请选择订单", toast());
        assertNull(started());
    }

    @Test
    public void orderListsKeepTheirTabsWhenTheScreenTurns() {
        login();
        ActivityController<OrderListAct> c = Robolectric.buildActivity(OrderListAct.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListAct.class).putExtra("type", 1)).setup();
        settle();
        // recreate rebuilds the activity as on a configuration change. The tabs' texts must come
        // back after the settle that follows.
        c.recreate();
        settle();
        assertTrue(texts(c.get()).toString(), texts(c.get()).contains("付款"));
        ActivityController<TitleAct> e = Robolectric.buildActivity(TitleAct.class, new Intent(RuntimeEnvironment.getApplication(), TitleAct.class)
                .putExtra("className", FrgExXdindanguanli.class.getName()).putExtra("type", 0)).setup();
        settle();
        e.recreate();
        settle();
        assertTrue(texts(e.get()).toString(), texts(e.get()).containsAll(List.of("付款", "待收货")));
    }

    @Test
    public void orderDetailAppliesForRefund() {
        login();
        Activity a = open(null, MyOrderInfoAct.class, "mid", "o1", "payType", 1, "status", 3, "type", 1);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.contains("订单号：2026112010000001") && t.contains("待收货"));
        // mButton_1 asks for confirmation in a dialog. After 确定 the order o1 in state 3 moves to
        // state 6.
        a.findViewById(R.id.mButton_1).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals(6, rec("order", "o1").i("state"));
    }

    @Test
    public void serviceOrderShowsVoucherCodes() {
        login();
        // Order o4 is opened in NoTitleAct. Its first content row opens the code screen, which
        // must show serial 123456789012 as 未使用.
        Activity a = open(FrgEkDingdanDetail.class, NoTitleAct.class, "id", "o4");
        ((ViewGroup) a.findViewById(R.id.mLinearLayout_content)).getChildAt(0).performClick();
        Activity codes = next();
        assertTrue(texts(codes).toString(), texts(codes).contains("123456789012") && texts(codes).contains("未使用"));
    }

    @Test
    public void serviceOrderDetailShowsTheCodesOfEveryLine() {
        login();
        // A second line ol5 with its own code gc2 is added to o4. The code screen must then list
        // the serials of both lines together.
        server.db.add("oline", "id", "ol5", "orderId", "o4", "goodsId", "g3", "title", "小儿推拿单次体验", "img", "f3", "oldPrice", "88.00", "num", "1", "info", "", "type", "2");
        server.db.add("gcode", "id", "gc2", "detailId", "ol5", "serial", "210987654321", "state", "1");
        open(null, MyOrderInfoAct.class, "mid", "o4", "payType", 1, "status", 2, "type", 2).findViewById(R.id.myorderinfo_quanma).performClick();
        // The first screen after the tap is skipped. The second one shows the codes.
        next();
        List<String> t = texts(next());
        assertTrue(t.toString(), t.containsAll(List.of("123456789012", "210987654321")));
    }

    @Test
    public void serviceOrderDetailPaysThroughPayScreen() {
        login();
        Activity a = open(FrgEkDingdanDetail.class, NoTitleAct.class, "id", "o2");
        // For unpaid o2, this button opens the pay screen. Opened this way, the amount reads
        // ￥88.00 with the sign, unlike the bare 78.00 on a screen opened through payScreen.
        a.findViewById(R.id.clk_mTextView_2).performClick();
        Activity pay = next();
        assertEquals("￥88.00", ((TextView) pay.findViewById(R.id.paytype_tvonlinemoney)).getText().toString());
    }

    @Test
    public void reviewFromOrderListSavesComment() {
        login();
        Activity a = open(FrgExXdindanguanli.class, TitleAct.class, "type", 0);
        // Tab 4 lists orders to review. The review of o3 is saved as a comment row and moves o3 to
        // state 5.
        orderTab(a, 4).getChildAt(0).findViewById(R.id.itemorderlist_qupingjia).performClick();
        Activity c = next();
        type(c, R.id.goodscomment_edtcomment, "很柔软");
        c.findViewById(R.id.mButton_sub).performClick();
        settle();
        assertEquals("评论成功", toast());
        assertEquals("很柔软", server.db.one("comment", "orderId", "o3").s("content"));
        assertEquals(5, rec("order", "o3").i("state"));
    }

    @Test
    public void reviewFromServiceOrderDetailOpens() {
        login();
        // Forcing o4 to state 4 makes the same clk_mTextView_2 button open GoodsCommentAct instead
        // of the pay screen. Submitting without typing still moves the order to state 5.
        rec("order", "o4").set("state", 4);
        Activity a = open(FrgEkDingdanDetail.class, NoTitleAct.class, "id", "o4");
        a.findViewById(R.id.clk_mTextView_2).performClick();
        Activity c = next();
        assertEquals(GoodsCommentAct.class, c.getClass());
        c.findViewById(R.id.mButton_sub).performClick();
        settle();
        assertEquals(5, rec("order", "o4").i("state"));
    }

    @Test
    public void memberCardsListAndDetail() {
        login();
        Activity a = open(FrgHuiyuanka.class);
        FrgHuiyuanka f = fragment(a, FrgHuiyuanka.class);
        assertTrue(texts(f.mMPageListView).toString(), texts(f.mMPageListView).contains("康宝小儿推拿(西湖店)"));
        // The first card's detail shows balance 500.00 and a log entry. mRadioButton_jici then
        // swaps the list to the card of 贝贝母婴生活馆.
        f.mMPageListView.getChildAt(0).performClick();
        Activity d = next();
        List<String> t = texts(d);
        assertTrue(t.toString(), t.contains("余额：500.00") && t.toString().contains("推拿消费"));
        a.findViewById(R.id.mRadioButton_jici).performClick();
        settle();
        assertTrue(texts(f.mMPageListView).toString(), texts(f.mMPageListView).contains("贝贝母婴生活馆"));
    }
}
