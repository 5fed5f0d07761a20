// Stand-in for the app's backend server: accounts, SMS codes, sessions, uploads, home feed, cities, notifications, temperatures and diaries.
package stubserver;

import com.daltetia.common.proto.*;
import com.daltetia.erkang.proto.*;
import com.daltetia.fx.proto.*;

import java.util.*;

class Account extends Base {
    Account(Db db) {
        super(db);
    }

    MAccount session(Db.Rec u, Q q) {
        u.set("verify", db.token(), "token", "im" + db.token(), "cid", q.s("cid"));
        return to(MAccount.class, u);
    }

    void checkCode(String phone, int type, String code) {
        String k = phone + "|" + type;
        if (code.isEmpty() || !code.equals(db.sms.get(k))) throw new Err(1, "验证码错误");
        db.sms.remove(k);
    }

    static String phone(Q q) {
        if (!q.s("phone").matches("\\d{11}")) throw new Err(1, "手机号码格式错误");
        return q.s("phone");
    }

    Db.Rec newUser(Object... kv) {
        return db.add("user", new Db.Rec().set("sex", 0, "age", 0, "height", 0, "weight", 0, "syncType", 0, "temperature", "37.50", "balance", "0").set(kv));
    }

    public Object MLogin(Q q) {
        Db.Rec u = db.one("user", "account", q.s("account"));
        if (q.s("account").isEmpty()) throw new Err(1, "请输入用户名");
        if (u == null || q.s("password").isEmpty() || !u.s("password").equalsIgnoreCase(q.s("password"))) throw new Err(1, "用户名或密码错误");
        return session(u, q);
    }

    public Object MOauthLogin(Q q) {
        if (q.s("openId").isEmpty() || q.s("token").isEmpty()) throw new Err(1, "授权失败");
        Db.Rec b = db.one("oauth", "type", q.i("type"), "openId", q.s("openId"));
        if (b == null) {
            Db.Rec u = newUser("nickName", "用户" + q.s("openId").substring(0, Math.min(4, q.s("openId").length())));
            b = db.add("oauth", "type", q.i("type"), "openId", q.s("openId"), "userId", u.id());
        }
        b.set("token", q.s("token"));
        Db.Rec u = db.get("user", b.s("userId"));
        if (!u.s("account").isEmpty()) return session(u, q);
        db.lastOauth = u.id();
        u.set("verify", "", "token", "im" + db.token());
        return to(MAccount.class, null, "id", u.id(), "verify", "", "token", u.s("token"));
    }

    public Object MGetMobileMsg(Q q) {
        String ph = phone(q);
        int type = q.i("type");
        if (type == 2 && db.one("user", "account", ph) == null) throw new Err(1, "该手机号未注册");
        db.sms.put(ph + "|" + type, db.digits(6));
        return ret(0, "验证码已发送");
    }

    public Object MRegist(Q q) {
        String ph = phone(q);
        if (q.s("password").isEmpty()) throw new Err(1, "请输入设置密码");
        if (db.one("user", "account", ph) != null) throw new Err(1, "该手机号已注册");
        checkCode(ph, 1, q.s("code"));
        return session(newUser("account", ph, "password", q.s("password"), "inviteCode", q.s("inviteCode"),
                "nickName", ph.substring(0, 3) + "****" + ph.substring(7)), q);
    }

    public Object MBindPhone(Q q) {
        String ph = phone(q);
        Db.Rec o = db.get("user", q.s("userid"));
        if (o == null || !o.s("account").isEmpty()) o = db.get("user", db.lastOauth);
        if (o == null) throw new Err(99, "请先登录");
        checkCode(ph, 1, q.s("code"));
        if (db.one("user", "account", ph) != null) throw new Err(1, "该手机号已注册");
        o.set("account", ph, "password", q.s("password"), "verify", db.token(), "cid", q.s("cid"));
        db.lastOauth = "";
        return to(MAccount.class, o);
    }

    public Object MForgetPassword(Q q) {
        Db.Rec u = db.one("user", "account", q.s("phone"));
        if (u == null) throw new Err(1, "该手机号未注册");
        if (q.s("password").isEmpty()) throw new Err(1, "请输入设置密码");
        checkCode(q.s("phone"), 2, q.s("code"));
        u.set("password", q.s("password"), "verify", "");
        return to(MAccount.class, null, "id", u.id());
    }

    public Object MGetUserInfo(Q q) {
        return to(MUser.class, q.me());
    }

    public Object MUpdateUser(Q q) {
        Db.Rec u = q.me();
        String c = q.s("code"), v = q.s("value");
        switch (c) {
            case "nickName":
                if (v.isEmpty()) throw new Err(1, "请输入昵称");
            case "sign":
            case "headImg":
                break;
            case "sex":
            case "syncType":
                if (!v.matches(c.equals("sex") ? "[012]" : "[01]")) throw new Err(1, "参数错误");
                break;
            case "age":
            case "height":
            case "weight":
                if (!v.matches("\\d{1,3}(\\.\\d*)?")) throw new Err(1, "请输入数字");
                v = String.valueOf((int) Double.parseDouble(v));
                break;
            case "temperature":
                double t = q.d("value");
                if (t < 35 || t >= 43) throw new Err(1, "报警温度需在35.00到42.99之间");
                v = m(t);
                break;
            default:
                throw new Err(1, "不能修改" + c);
        }
        u.set(c, v);
        return to(MUser.class, u);
    }

    public Object MLogout(Q q) {
        q.me().set("verify", "", "cid", "");
        return ok();
    }

    public Object MUploadFile(Q q) {
        MFileList l = q.body(MFileList.class);
        if (l.file == null || l.file.isEmpty()) throw new Err(1, "没有文件");
        List<String> out = new ArrayList<>();
        for (MFile f : l.file) out.add(db.putFile(f.file == null ? new byte[0] : f.file.toByteArray()));
        return ret(1, String.join(",", out));
    }

    public Object MFocusList(Q q) {
        return wrap(MFocusList.class, map(q.page(db.find("focus", "type", q.i("type"))), MFocus.class));
    }

    List<MArticle> arts(List<Db.Rec> l, String title, String img) {
        List<MArticle> o = new ArrayList<>();
        for (Db.Rec r : l) o.add(to(MArticle.class, r, "title", r.s(title), "img", r.s(img)));
        return o;
    }

    public Object MIndexData(Q q) {
        return to(MIndexData.class, null, "btns", arts(db.find("dcat", "home", "1"), "title", "img"),
                "hdgg", arts(db.find("article", "kind", "hdgg"), "title", "img"));
    }

    public Object MHasNewMsgs(Q q) {
        return ret(db.find("notify", "userId", q.me().id(), "isRead", "0").size(), "");
    }

    public Object MSysParams(Q q) {
        return new MSysParams();
    }

    public Object MSysParamByCode(Q q) {
        Db.Rec r = db.one("param", "code", q.s("code"));
        return ret(0, r == null ? "" : r.s("value"));
    }

    public Object MCityMatch(Q q) {
        String c = q.s("city").replaceAll("市$", "");
        for (Db.Rec r : db.all("city"))
            if (!c.isEmpty() && (r.s("name").replaceAll("市$", "").equals(c) || r.s("code").equals(c)))
                return ret(0, r.s("code") + "," + r.s("name"));
        return ret(1, "该城市暂未开通");
    }

    public Object MCityList(Q q) {
        return wrap(MCityList.class, map(q.page(db.all("city")), MCity.class));
    }

    List<Db.Rec> notes(Q q) {
        return rev(db.find("notify", r -> r.s("userId").equals(q.me().id()) && (q.s("type").isEmpty() || r.i("type") == q.i("type"))));
    }

    public Object MNotifyList(Q q) {
        return wrap(MNotifyList.class, map(q.page(notes(q)), MNotify.class));
    }

    public Object MNotify(Q q) {
        return to(MNotify.class, own("notify", q.s("id"), q, "消息不存在").set("isRead", 1));
    }

    public Object MReadNotify(Q q) {
        for (Db.Rec r : notes(q)) r.set("isRead", 1);
        return ok();
    }

    String watched(Q q, String uid) {
        String me = q.me().id();
        if (uid.isEmpty() || uid.equals(me)) return me;
        if (db.one("friend", "userId", me, "target", uid) == null) throw new Err(1, "不是您的家庭成员");
        return uid;
    }

    public Object MAddLog(Q q) {
        MTemperatureList l = q.body(MTemperatureList.class);
        String uid = watched(q, l.userId == null ? "" : l.userId);
        if (l.list != null) for (MTemperature t : l.list) db.add("temp", "userId", uid, "num", t.num, "time", t.time);
        return ok();
    }

    public Object MTemperatureList(Q q) {
        String uid = watched(q, q.s("userId"));
        List<Db.Rec> l = db.find("temp", r -> r.s("userId").equals(uid) && r.s("time").startsWith(q.s("date")));
        l.sort(Comparator.comparing(r -> r.s("time")));
        return wrap(MTemperatureList.class, map(l, MTemperature.class));
    }

    public Object MAddWarning(Q q) {
        String uid = watched(q, q.s("userId"));
        if (q.s("num").isEmpty()) throw new Err(1, "请输入温度");
        db.add("warning", "userId", uid, "num", q.s("num"), "time", Db.now());
        String nick = db.get("user", uid).s("nickName");
        for (Db.Rec f : db.find("friend", "target", uid, "warn", "1")) notify(f.s("userId"), 3, nick + "的高温报警", q.s("num"), 3);
        return ok();
    }

    public Object MAddDiary(Q q) {
        Db.Rec u = q.me();
        if (q.s("content").isEmpty()) throw new Err(1, "请输入正文");
        if (q.s("weather").isEmpty()) throw new Err(1, "请选择天气");
        if (q.s("time").length() < 10) throw new Err(1, "请选择日期");
        db.add("diary", "userId", u.id(), "weather", q.s("weather"), "time", q.s("time"), "date", q.s("time").substring(0, 10),
                "content", q.s("content"), "imgs", q.s("imgs"), "title", q.s("title"));
        return ok();
    }

    public Object MDiaryList(Q q) {
        List<Db.Rec> l = db.find("diary", "userId", q.me().id());
        l.sort(Comparator.comparing((Db.Rec r) -> r.s("time")).reversed());
        return wrap(MDiaryList.class, map(q.page(l), MDiary.class));
    }
}
