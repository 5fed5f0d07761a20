/*
 * Drives the chat, group and family screens, checking both what the pages show and which records
 * the server's db holds afterwards. Pages are reached through homeTab(4), which holds the message,
 * group and family entries, or through open() with a page class and an id extra. Each next() then
 * follows the page that the previous tap started. The 3000dp-high screen lays out more list rows
 * at once, for texts() and find() to see.
 */
package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.daltetia.ekzxkh.act.ConversationActivity;
import com.daltetia.ekzxkh.frg.FrgEkQunZiliao;
import com.daltetia.ekzxkh.frg.FrgWodeJiating;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;
import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Chat, groups and family. */
@Config(qualifiers = "w360dp-h3000dp")
public class ChatTest extends AppTestBase {

    /** Taps the "查看" area of the member tile named name. */
    private void tile(View root, String name) {
        ((View) find(root, name).getParent()).findViewById(R.id.mLinearLayout).performClick();
        // Settles after tapping the mLinearLayout next to the name. The name's parent must hold
        // that view, and a name that is not shown fails with a NullPointerException.
        settle();
    }

    @Test
    public void f1GroupChatMenuOpensGroupInfo() {
        homeTab(4).findViewById(R.id.mLinearLayout_qunzu).performClick();
        // Each next() opens the page the previous tap started: first the group list, then the
        // chat.
        click(next(), "康宝妈妈交流群");
        Activity c = next();
        assertTrue(texts(c).contains("康宝妈妈交流群"));
        // The header's right button opens a popup menu, and popup() reads its content view.
        find(decor(c), Headlayout.class).btn_right.performClick();
        click(popup(), "群信息");
        Activity g = next();
        assertEquals(FrgEkQunZiliao.class.getName(), page(g));
        assertTrue(texts(g).toString(), texts(g).containsAll(List.of("康宝妈妈交流群", "康宝小儿推拿(西湖店)")));
    }

    @Test
    public void f1ChatHandsLecturerPartnerAndUserToTheIm() {
        // Opening a classroom chat and a store's review page leads the app to hand user infos to
        // the IM, which the assertions below read back.
        homeTab(4).findViewById(R.id.mLinearLayout_xiaoxi).performClick();
        click(next(), "往期：新生儿护理");
        next();
        // mengdian_type goes in as the Double 1.0, which open() passes as a Serializable.
        open(FrgZhensuoDetail.class, TitleAct.class, "id", "s1", "mengdian_type", 1.0).findViewById(R.id.mImageView_pj).performClick();
        next();
        // The avatar links carry this test's server address, so what earlier tests handed on can't pass here.
        UserInfo lecturer = RongIM.getInstance().getUserInfoForTest("d3");
        assertEquals("陈医生", lecturer.name);
        assertTrue(lecturer.portraitUri.toString().startsWith(server.url()));
        UserInfo store = RongIM.getInstance().getUserInfoForTest("s1");
        assertEquals("康宝小儿推拿(西湖店)", store.name);
        assertTrue(store.portraitUri.toString().startsWith(server.url()));
        UserInfo me = RongIM.getInstance().getUserInfoForTest("u1");
        assertEquals("小明妈妈", me.name);
        // The user's own portrait link is exact: the file id with w=80 on download.do.
        assertEquals(server.url() + "/download.do?id=f1&w=80", me.portraitUri.toString());
    }

    @Test
    public void f2QuitThenJoinGroup() {
        login();
        Activity g = open(FrgEkQunZiliao.class, TitleAct.class, "id", "gr4");
        assertTrue(texts(g).toString(), texts(g).containsAll(List.of("康宝妈妈交流群", "康宝小儿推拿(西湖店)", "小明爸爸", "小明妈妈")));
        // The "更多" tile opens the full member list.
        tile(decor(g), "更多");
        assertTrue(texts(next()).containsAll(List.of("群组成员", "小明爸爸", "小明妈妈")));
        click(g, "群公告：每周三晚答疑。");
        assertTrue(texts(next()).contains("群公告"));
        // Quitting deletes u1's member row and finishes the page, so a fresh page is opened below
        // to join again.
        click(g, "退出群组");
        assertEquals("退群成功", toast());
        assertNull(server.db.one("member", "group", "gr4", "userId", "u1"));
        assertTrue(g.isFinishing());
        g = open(FrgEkQunZiliao.class, TitleAct.class, "id", "gr4");
        click(g, "加入群组");
        // showedToast searches every toast of the test, not only the latest one.
        assertTrue(ShadowToast.showedToast("申请成功"));
        assertNotNull(server.db.one("member", "group", "gr4", "userId", "u1"));
        // After the join, the same page offers quitting again.
        assertTrue(texts(g).contains("退出群组"));
    }

    @Test
    public void f2OwnerDissolvesGroup() {
        // Logged in as u3, the page offers dissolving the group instead of quitting it.
        login("13700000000", "u3");
        Activity g = open(FrgEkQunZiliao.class, TitleAct.class, "id", "gr4");
        click(g, "退出并解散群组");
        assertEquals("解散成功", toast());
        // Dissolving removes the group record itself, not only a member row.
        assertNull(rec("group", "gr4"));
    }

    @Test
    public void f3AddMemberToGroup() {
        login();
        Activity g = open(FrgEkQunZiliao.class, TitleAct.class, "id", "gr4");
        click(g, "添加");
        Activity a = next();
        // A search with an empty box must be refused with a toast.
        a.findViewById(R.id.clk_mImageView_search).performClick();
        settle();
        assertEquals("请输入关键字", toast());
        // A partial number is enough for the member search, unlike the family search in f5.
        type(a, R.id.mEditText, "139");
        a.findViewById(R.id.clk_mImageView_search).performClick();
        settle();
        // Results show masked numbers; tapping one adds that user, u2, to the group.
        click(a, "139****0000");
        assertEquals("添加成功", toast());
        assertNotNull(server.db.one("member", "group", "gr4", "userId", "u2"));
        // g, still open underneath, shows the new member without being reopened.
        assertTrue(texts(g).contains("139****0000"));
    }

    @Test
    public void f5FamilySearchApplyAgreeAndList() {
        homeTab(4).findViewById(R.id.mLinearLayout_jiating).performClick();
        Activity j = next();
        j.findViewById(R.id.mImageView_add).performClick();
        Activity s = next();
        // Seven digits fall short of a full number. The toast is checked without a settle, so this
        // check happens before any reply.
        type(s, R.id.mEditText, "1390000");
        s.findViewById(R.id.mTextView_sousuo).performClick();
        assertEquals("请输入完整的手机号", toast());
        type(s, R.id.mEditText, "13900000000");
        s.findViewById(R.id.mTextView_sousuo).performClick();
        settle();
        // Applying leaves a pending fapply record with state "1".
        click(s, "申请添加");
        assertEquals("申请成功,请等待对方处理", toast());
        assertNotNull(server.db.one("fapply", "userId", "u1", "target", "u2", "state", "1"));
        // j, the family page, is still open, and its entries are tapped again after the search
        // page.
        click(j, "新生请求");
        Activity r = next();
        assertTrue(texts(r).contains("139****0000"));
        // mTextView_ty2 accepts the request, which turns it into a friend record.
        r.findViewById(R.id.mTextView_ty2).performClick();
        settle();
        assertEquals("添加成功", toast());
        assertNotNull(server.db.one("friend", "userId", "u1", "target", "u2"));
        click(j, "我的好友");
        Activity h = next();
        // The friend list includes the user's own row, which the delete test below relies on.
        assertTrue(texts(h).toString(), texts(h).containsAll(List.of("小明妈妈", "小明爸爸", "139****0000")));
    }

    @Test
    public void f5DeleteFamilyMemberButNotSelf() {
        login();
        Activity j = open(FrgWodeJiating.class, NoTitleAct.class);
        click(j, "我的好友");
        // Delete buttons are found through each name's parent. Deleting the user's own row is
        // refused with a toast, while deleting another row first asks for confirmation.
        Activity h = next();
        ((View) find(decor(h), "小明妈妈").getParent()).findViewById(R.id.mButton_delete).performClick();
        assertEquals("不能删除自己", toast());
        ((View) find(decor(h), "小明爸爸").getParent()).findViewById(R.id.mButton_delete).performClick();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Only the positive button sends the delete.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("删除成功", toast());
        assertNull(server.db.one("friend", "userId", "u1", "target", "u3"));
        assertFalse(texts(h).contains("小明爸爸"));
    }

    @Test
    public void f6TurnOffAlertsForFamilyMember() {
        login();
        Activity j = open(FrgWodeJiating.class, NoTitleAct.class);
        click(j, "管理接收预警对象");
        Activity w = next();
        // find returns the first CheckBox in layout order, so this takes it to be the row checked
        // together with the text.
        CheckBox box = find(decor(w), CheckBox.class);
        assertTrue(texts(w).contains("小明爸爸") && box.isChecked());
        box.performClick();
        settle();
        // Unchecking stores warn as the string "0" on u1's friend record for u3.
        assertEquals("0", server.db.one("friend", "userId", "u1", "target", "u3").s("warn"));
    }

    @Test
    public void f7OtherUsersProfile() {
        login();
        Activity g = open(FrgEkQunZiliao.class, TitleAct.class, "id", "gr4");
        // Tapping a member's tile opens that member's profile page.
        tile(decor(g), "小明爸爸");
        Activity p = next();
        assertTrue(texts(p).toString(), texts(p).containsAll(List.of("个人资料", "小明爸爸", "32", "男", "178cm", "70kg")));
    }

    @Test
    public void f8MyConversationsOpenGroupChat() {
        homeTab(4).findViewById(R.id.mLinearLayout_xiaoxi).performClick();
        Activity m = next();
        assertTrue(texts(m).toString(), texts(m).containsAll(List.of("我的消息", "康宝妈妈交流群", "往期：新生儿护理")));
        click(m, "康宝妈妈交流群");
        Activity c = next();
        // A group conversation opens the app's ConversationActivity, not a generic page host.
        assertEquals(ConversationActivity.class, c.getClass());
        assertTrue(texts(c).contains("康宝妈妈交流群"));
    }
}
