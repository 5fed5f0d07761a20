// Stand-in for the app's backend server: encyclopedia and disease trees, recipes and steps, doctors, consultations, stores, store comments and appointments.
package stubserver;

import com.daltetia.common.proto.*;
import com.daltetia.erkang.proto.*;
import com.daltetia.fx.proto.*;

import java.util.*;

class Content extends Base {
    Content(Db db) {
        super(db);
    }

    List<MCategory> tree(String cat, String item, String parent) {
        List<MCategory> o = new ArrayList<>();
        for (Db.Rec c : db.find(cat, "parent", parent)) o.add(to(MCategory.class, c, "sons", map(db.find(item, "cat", c.id()), MCate.class)));
        return o;
    }

    public Object MBaikeCategoryList(Q q) {
        return wrap(MCategoryList.class, q.page(tree("bcat", "baike", q.s("parent"))));
    }

    public Object MBaikeDetail(Q q) {
        Db.Rec r = db.must("baike", q.s("id"), "内容不存在");
        return to(MCate.class, r.set("type", r.i("type") + 1));
    }

    public Object MDiseaseCategoryList(Q q) {
        return wrap(MCategoryList.class, q.page(tree("dcat", "recipe", q.s("parent"))));
    }

    public Object MDiseseGoodsList(Q q) {
        List<Db.Rec> l = db.find("goods", r -> ("," + r.s("dcats") + ",").contains("," + q.s("id") + ",") && r.i("isExist") == 0);
        return wrap(MMiniGoodsList.class, map(q.page(l), MMiniGoods.class));
    }

    public Object MDiseaseDetail(Q q) {
        Db.Rec r = db.must("recipe", q.s("id"), "内容不存在");
        r.set("type", r.i("type") + 1);
        return to(MCate.class, r, "hasStep", db.one("step", "recipe", r.id()) == null ? 0 : 1);
    }

    public Object MDiseaseStep(Q q) {
        Db.Rec r = db.must("recipe", q.s("id"), "内容不存在");
        List<Db.Rec> l = db.find("step", "recipe", r.id(), "ageType", q.i("ageType"));
        if (l.isEmpty()) l = db.find("step", "recipe", r.id(), "ageType", "");
        return wrap(MSteps.class, map(l, MStep.class), "notes", r.s("notes"));
    }

    public Object MDoctorCategoryList(Q q) {
        return wrap(MCateList.class, map(db.all("doccat"), MCate.class));
    }

    MDoctor doctor(Db.Rec d) {
        Db.Rec c = db.get("doccat", d.s("cate"));
        return to(MDoctor.class, d, "cateName", c == null ? "" : c.s("title"));
    }

    public Object MDoctorList(Q q) {
        List<Db.Rec> l = byDistance(db.find("doctor", r -> q.s("cateId").isEmpty() || r.s("cate").equals(q.s("cateId"))), q);
        List<MDoctor> o = new ArrayList<>();
        for (Db.Rec d : q.page(l)) o.add(doctor(d));
        return wrap(MDoctorList.class, o);
    }

    public Object MDoctorDetail(Q q) {
        return doctor(db.must("doctor", q.s("id"), "医生不存在"));
    }

    public Object MAddWenzheng(Q q) {
        Db.Rec u = q.me(), d = db.must("doctor", q.s("doctorId"), "医生不存在");
        if (q.s("content").isEmpty()) throw new Err(1, "请输入描述内容");
        String c = q.s("content");
        db.add("wz", "userId", u.id(), "doctorId", d.id(), "content", c,
                "imgs", q.s("imgs"), "time", Db.now(), "state", 1);
        return ok();
    }

    public Object MAddWenzhengReply(Q q) {
        Db.Rec w = own("wz", q.s("id"), q, "咨询不存在");
        if (w.i("state") != 1) throw new Err(1, "咨询已关闭");
        if (q.s("content").isEmpty() && q.s("imgs").isEmpty()) throw new Err(1, "请输入内容");
        db.add("wzd", "wz", w.id(), "type", q.i("type") == 0 ? 1 : q.i("type"), "content", q.s("content"), "imgs", q.s("imgs"), "time", Db.now());
        return ok();
    }

    public Object MWzDetailList(Q q) {
        Db.Rec w = own("wz", q.s("id"), q, "咨询不存在");
        return wrap(MWzDetailList.class, map(q.page(db.find("wzd", "wz", w.id())), MWzDetail.class));
    }

    public Object MWzList(Q q) {
        List<MWz> o = new ArrayList<>();
        Db.Rec u = q.me();
        for (Db.Rec w : q.page(rev(db.find("wz", "userId", u.id())))) {
            Db.Rec d = db.get("doctor", w.s("doctorId"));
            MDoctor md = d == null ? new MDoctor() : doctor(d);
            Db.Rec last = null;
            for (Db.Rec x : db.find("wzd", "wz", w.id())) if (x.i("type") != 1) last = x;
            o.add(to(MWz.class, w, "isReply", last == null ? 0 : 1, "replyContent", last == null ? "" : last.s("content"), "doctorName", md.name));
        }
        return wrap(MWzList.class, o);
    }

    public Object MStoreCategoryList(Q q) {
        return wrap(MCateList.class, map(db.find("scat", "type", q.i("type")), MCate.class));
    }

    MStore store(Db.Rec s) {
        return to(MStore.class, s, "cates", map(db.find("icat", "store", s.id()), MCate.class));
    }

    public Object MStoreList(Q q) {
        List<Db.Rec> l = byDistance(db.find("store", r -> r.i("type") == q.i("type") && r.i("isClose") == 0
                && (q.s("cateId").isEmpty() || r.s("cate").equals(q.s("cateId"))) && has(r, q.s("keyword"), "title", "address", "remark")), q);
        List<MStore> o = new ArrayList<>();
        for (Db.Rec s : q.page(l)) o.add(store(s));
        return wrap(MStoreList.class, o);
    }

    public Object MStoreDetail(Q q) {
        return store(db.must("store", q.s("id"), "门店不存在"));
    }

    Object items(Q q, int kind) {
        List<Db.Rec> l = db.find("goods", r -> r.s("store").equals(q.s("id")) && r.i("isExist") == 0 && Math.max(1, r.i("kind")) == kind
                && (q.s("cateCode").isEmpty() || r.s("cateCode").equals(q.s("cateCode"))));
        return wrap(MMiniGoodsList.class, map(q.page(l), MMiniGoods.class));
    }

    public Object MStoreGoodsList(Q q) {
        return items(q, 1);
    }

    public Object MStoreMuyinList(Q q) {
        return items(q, 2);
    }

    public Object MStoreJiaoyuList(Q q) {
        return items(q, 3);
    }

    MGoodsComment comment(Db.Rec c) {
        Db.Rec u = db.get("user", c.s("userId")), g = db.get("goods", c.s("goodsId"));
        return to(MGoodsComment.class, c, "nickName", u == null ? "" : u.s("nickName"), "headImg", u == null ? "" : u.s("headImg"),
                "goodsName", g == null ? "" : g.s("title"));
    }

    public Object MStoreCommentList(Q q) {
        List<MGoodsComment> o = new ArrayList<>();
        for (Db.Rec c : q.page(rev(db.find("scomment", "store", q.s("storeId"))))) o.add(comment(c));
        return wrap(MGoodsCommentList.class, o);
    }

    public Object MCommentList(Q q) {
        List<MGoodsComment> o = new ArrayList<>();
        for (Db.Rec c : q.page(rev(db.find("comment", "goodsId", q.s("id"))))) o.add(comment(c));
        return wrap(MGoodsCommentList.class, o);
    }

    public Object MAddStoreComment(Q q) {
        Db.Rec u = q.me(), s = db.must("store", q.s("id"), "门店不存在");
        if (q.s("content").isEmpty()) throw new Err(1, "请输入评价内容");
        db.add("scomment", "store", s.id(), "userId", u.id(), "content", q.s("content"), "imgs", q.s("imgs"),
                "score", 5, "time", Db.now());
        return ok();
    }

    public Object MAddAppointment(Q q) {
        Db.Rec u = q.me(), s = db.must("store", q.s("storeId"), "门店不存在");
        String t = q.s("time");
        if (!t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) throw new Err(1, "请选择时间");
        if (t.compareTo(Db.now().substring(0, 16)) < 0) throw new Err(1, "预约时间不能早于当前时间");
        if (q.s("content").isEmpty()) throw new Err(1, "请输入其他要求");
        db.add("appt", "userId", u.id(), "storeId", s.id(), "time", t, "content", q.s("content"),
                "state", 1, "code", db.digits(8));
        return ok();
    }

    public Object MDelAppointment(Q q) {
        own("appt", q.s("id"), q, "预约不存在");
        db.del("appt", r -> r.id().equals(q.s("id")));
        return ok();
    }

    public Object MAppointmentList(Q q) {
        List<MAppointment> o = new ArrayList<>();
        for (Db.Rec a : q.page(rev(db.find("appt", "userId", q.me().id())))) {
            Db.Rec s = db.get("store", a.s("storeId"));
            o.add(to(MAppointment.class, a, "storeName", s == null ? "" : s.s("title"), "state", a.s("time").compareTo(Db.now()) < 0 ? 0 : a.i("state")));
        }
        return wrap(MAppointmentList.class, o);
    }

    Db.Rec myStore(Q q) {
        Db.Rec s = db.one("store", "owner", q.me().id());
        if (s == null) throw new Err(1, "您还不是商家");
        return s;
    }

    MStoreInfo info(Db.Rec s) {
        Db.Rec c = db.get("scat", s.s("cate")), a = db.one("city", "code", s.s("areaCode"));
        return to(MStoreInfo.class, s, "name", s.s("title"), "cateName", c == null ? "" : c.s("title"), "areaName", a == null ? "" : a.s("name"));
    }

    public Object MGetStoreInfo(Q q) {
        return info(myStore(q));
    }

    public Object MUpdateStoreInfo(Q q) {
        Db.Rec s = myStore(q);
        String[][] keys = {{"name", "title"}, {"cateId", "cate"}, {"cityCode", "areaCode"}, {"logo"}, {"remark"}, {"address"}, {"isClose"}, {"openTime"}, {"phone"},
                {"myCateId"}, {"myRemark"}, {"jyCateId"}, {"jyRemark"}, {"imgs"}, {"wxImg"}, {"zfbImg"}, {"responsibility"}};
        for (String[] k : keys) if (q.p.containsKey(k[0])) s.set(k[k.length - 1], k[0].equals("isClose") ? String.valueOf(q.i(k[0])) : q.s(k[0]));
        return info(s);
    }
}
