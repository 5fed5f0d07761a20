// Stand-in for the app's backend server: classes and chat groups with members and lessons, people, friends, friend requests and alarm flags.
package stubserver;

import com.daltetia.common.proto.*;
import com.daltetia.fx.proto.*;

import java.util.*;

class Social extends Base {
    Social(Db db) {
        super(db);
    }

    int role(Db.Rec g, String uid) {
        Db.Rec m = db.one("member", "group", g.id(), "userId", uid);
        return m == null ? 0 : m.i("role");
    }

    Db.Rec group(String id) {
        return db.must("group", id, "群组不存在");
    }

    List<CFriend> members(Db.Rec g, String key) {
        List<CFriend> o = new ArrayList<>();
        for (Db.Rec m : db.find("member", "group", g.id())) {
            Db.Rec u = db.get("user", m.s("userId"));
            if (u != null && has(u, key, "nickName", "account")) o.add(to(CFriend.class, u, "height", 1));
        }
        return o;
    }

    CGroup cgroup(Db.Rec g, String uid, boolean full) {
        return to(CGroup.class, g, "role", role(g, uid), "member", full ? members(g, "") : new ArrayList<>());
    }

    public Object CGroupList(Q q) {
        String uid = q.i("type") == 2 ? q.me().id() : q.uid();
        List<CGroup> o = new ArrayList<>();
        for (Db.Rec g : q.page(db.find("group", r -> r.i("source") == q.i("source") && has(r, q.s("keyword"), "name", "info", "userName")
                && (q.i("type") != 2 || role(r, uid) > 0)))) o.add(cgroup(g, uid, false));
        return wrap(CGroupList.class, o);
    }

    public Object CGroupInfo(Q q) {
        return cgroup(group(q.s("groupId")), q.uid(), true);
    }

    public Object MVoiceList(Q q) {
        Db.Rec g = group(q.s("id"));
        boolean member = role(g, q.uid()) > 0;
        List<MCate> o = new ArrayList<>();
        for (Db.Rec v : q.page(db.find("voice", r -> r.s("group").equals(g.id()) && (member || r.i("type") == 1))))
            o.add(to(MCate.class, v, "id", g.i("resType") == 1 ? v.id() : v.s("url")));
        return wrap(MCateList.class, o);
    }

    public Object CJoinFree(Q q) {
        Db.Rec u = q.me(), g = group(q.s("id"));
        if (g.d("price") > 0) throw new Err(1, "请先支付");
        if (g.i("state") == 0) throw new Err(1, "已失效");
        if (role(g, u.id()) == 0) db.add("member", "group", g.id(), "userId", u.id(), "role", 2);
        return ok();
    }

    public Object CGroupJoinApply(Q q) {
        Db.Rec u = q.me(), g = group(q.s("groupId"));
        if (g.d("price") > 0) throw new Err(1, "请先支付");
        if (role(g, u.id()) == 0) db.add("member", "group", g.id(), "userId", u.id(), "role", 2);
        return ok();
    }

    public Object CGroupDel(Q q) {
        Db.Rec g = group(q.s("groupId"));
        if (role(g, q.me().id()) != 1) throw new Err(1, "只有群主可以解散群组");
        db.del("group", r -> r == g);
        db.del("member", r -> r.s("group").equals(g.id()));
        db.del("voice", r -> r.s("group").equals(g.id()));
        return ok();
    }

    public Object CChatGroupQuit(Q q) {
        Db.Rec g = group(q.s("id"));
        String uid = q.me().id();
        int r = role(g, uid);
        if (r == 0) throw new Err(1, "您不在该群组");
        if (r == 1) throw new Err(1, "群主不能退出，请解散群组");
        db.del("member", m -> m.s("group").equals(g.id()) && m.s("userId").equals(uid));
        return ok();
    }

    public Object CGroupAddFriend(Q q) {
        Db.Rec g = group(q.s("groupId"));
        if (role(g, q.me().id()) == 0) throw new Err(1, "您不在该群组");
        for (String id : ids(q.s("ids"))) {
            db.must("user", id, "用户不存在");
            if (role(g, id) == 0) db.add("member", "group", g.id(), "userId", id, "role", 2);
        }
        return ok();
    }

    public Object CSearchUserToGroup(Q q) {
        Db.Rec g = group(q.s("groupId"));
        if (q.s("keyword").isEmpty()) throw new Err(1, "请输入关键字");
        List<CFriend> o = new ArrayList<>();
        for (Db.Rec u : q.page(db.find("user", r -> role(g, r.id()) == 0 && has(r, q.s("keyword"), "nickName", "account")))) o.add(to(CFriend.class, u, "height", 1));
        return wrap(CFriendSearch.class, o);
    }

    public Object CChatGroupUserList(Q q) {
        return wrap(CFriendSearch.class, q.page(members(group(q.s("id")), q.s("key"))));
    }

    CFriend person(String id) {
        Db.Rec u = db.get("user", id), s = db.get("store", id), d = db.get("doctor", id);
        if (u != null) return to(CFriend.class, u, "height", 1);
        if (s != null) return to(CFriend.class, null, "id", id, "nickName", s.s("title"), "headImg", s.s("logo"), "sign", s.s("remark"), "height", 2);
        if (d != null) return to(CFriend.class, null, "id", id, "nickName", d.s("name"), "headImg", d.s("img"), "sign", d.s("goodAt"), "sex", d.i("sex"), "height", 1);
        throw new Err(1, "用户不存在");
    }

    public Object CChatMemberInfo(Q q) {
        return person(q.s("id"));
    }

    public Object CChatUserInfo(Q q) {
        Db.Rec u = db.get("user", q.s("id"));
        return wrap(CFriendSearch.class, List.of(u != null ? to(CFriend.class, u) : person(q.s("id"))));
    }

    public Object CFriendList(Q q) {
        List<CFriend> o = new ArrayList<>();
        for (Db.Rec f : db.find("friend", "userId", q.me().id())) {
            Db.Rec u = db.get("user", f.s("target"));
            if (u != null) o.add(to(CFriend.class, u, "sign", f.i("warn") == 1 ? "1" : "0", "isFriend", 1));
        }
        return wrap(CFriendSearch.class, q.page(o));
    }

    public Object CFriendSearch(Q q) {
        Db.Rec u = q.s("phone").isEmpty() ? null : db.one("user", "account", q.s("phone"));
        if (u == null) return to(CFriend.class, null, "id", "");
        return to(CFriend.class, u, "isFriend", db.one("friend", "userId", q.uid(), "target", u.id()) == null ? 0 : 1);
    }

    public Object CFriendAddApply(Q q) {
        Db.Rec me = q.me(), t = db.must("user", q.s("target"), "用户不存在");
        if (t == me) throw new Err(1, "不能添加自己");
        if (db.one("friend", "userId", me.id(), "target", t.id()) != null) throw new Err(1, "已经是家庭成员");
        Db.Rec a = db.one("fapply", "userId", me.id(), "target", t.id(), "state", 1);
        if (a == null) db.add("fapply", "userId", me.id(), "target", t.id(), "state", 1);
        notify(t.id(), 2, "好友申请", me.s("nickName") + "申请添加您为家庭成员", 2);
        return ok();
    }

    public Object CFriendApplyList(Q q) {
        List<CFriendApply> o = new ArrayList<>();
        for (Db.Rec a : q.page(rev(db.find("fapply", "target", q.me().id())))) {
            Db.Rec u = db.get("user", a.s("userId"));
            if (u != null) o.add(to(CFriendApply.class, u, "userId", u.id(), "state", a.i("state")));
        }
        return wrap(CFriendApplyList.class, o);
    }

    public Object CFriendAddEdit(Q q) {
        String me = q.me().id(), t = q.s("target");
        Db.Rec a = db.one("fapply", "userId", t, "target", me, "state", 1);
        if (a == null) throw new Err(1, "申请不存在");
        a.set("state", q.i("type") == 1 ? 2 : 3);
        if (q.i("type") == 1) for (String[] p : new String[][]{{me, t}, {t, me}})
            if (db.one("friend", "userId", p[0], "target", p[1]) == null) db.add("friend", "userId", p[0], "target", p[1], "warn", 0);
        return ok();
    }

    public Object CFriendDel(Q q) {
        String me = q.me().id(), t = q.s("target");
        if (db.one("friend", "userId", me, "target", t) == null) throw new Err(1, "不是家庭成员");
        db.del("friend", r -> r.is("userId", me, "target", t) || r.is("userId", t, "target", me));
        return ok();
    }

    public Object MSetWarning(Q q) {
        Db.Rec f = db.one("friend", "userId", q.me().id(), "target", q.s("userId"));
        if (f == null) throw new Err(1, "不是家庭成员");
        f.set("warn", q.i("type") == 1 ? 1 : 0);
        return ok();
    }
}
