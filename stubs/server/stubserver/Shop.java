// Stand-in for the app's backend server: goods and specs, cart, coupons, addresses, orders, payments, balance and member cards.
package stubserver;

import com.daltetia.common.proto.*;
import com.daltetia.erkang.proto.*;
import com.daltetia.fx.proto.*;

import java.util.*;

class Shop extends Base {
    Shop(Db db) {
        super(db);
    }

    Db.Rec onSale(String id) {
        Db.Rec g = db.get("goods", id);
        if (g == null || g.i("isExist") != 0) throw new Err(98, "商品不存在或已下架");
        return g;
    }

    static String norm(String sns) {
        List<String> l = ids(sns);
        Collections.sort(l);
        return String.join(",", l);
    }

    Db.Rec spec(Db.Rec g, String sns) {
        for (Db.Rec p : db.find("sprice", "goods", g.id())) if (norm(p.s("sns")).equals(norm(sns))) return p;
        return null;
    }

    boolean hasSn(Db.Rec g) {
        return db.one("spec", "goods", g.id()) != null;
    }

    static int stock(Db.Rec r) {
        return r.s("total").isEmpty() ? -1 : r.i("total");
    }

    double price(Db.Rec g, String sns) {
        Db.Rec p = spec(g, sns);
        return p == null ? g.d("price") : p.d("price");
    }

    void checkQty(Db.Rec g, String sns, int num) {
        Db.Rec p = spec(g, sns);
        if (hasSn(g) && p == null) throw new Err(1, "请选择规格");
        if (num < 1) throw new Err(1, "数量错误");
        if (g.i("max") > 0 && num > g.i("max")) throw new Err(1, "已超限购量");
        int st = stock(p != null ? p : g);
        if (st >= 0 && num > st) throw new Err(1, "购买数量超出商品数量");
    }

    String specInfo(String sns) {
        List<String> t = new ArrayList<>();
        for (String id : ids(sns)) {
            Db.Rec s = db.get("spec", id);
            if (s != null) t.add(s.s("title"));
        }
        return String.join(" ", t);
    }

    public Object MGoodsDetail(Q q) {
        Db.Rec g = onSale(q.s("id"));
        Map<String, List<MScSnSon>> groups = new LinkedHashMap<>();
        for (Db.Rec s : db.find("spec", "goods", g.id())) groups.computeIfAbsent(s.s("group"), k -> new ArrayList<>()).add(to(MScSnSon.class, s));
        List<MScSn> sn = new ArrayList<>();
        groups.forEach((k, v) -> sn.add(to(MScSn.class, null, "title", k, "sons", v)));
        Db.Rec s = db.get("store", g.s("store"));
        return to(MScGoods.class, g, "img", g.s("logo"), "hasSn", sn.isEmpty() ? 0 : 1, "sn", sn, "pl", map(db.find("sprice", "goods", g.id()), MScPriceList.class),
                "total", stock(g) < 0 ? 9999 : stock(g), "type", Math.max(1, g.i("type")), "store", s == null ? null : to(MScStore.class, s));
    }

    public Object MGoodsList(Q q) {
        List<Db.Rec> l = db.find("goods", r -> Math.max(1, r.i("kind")) == 1 && r.i("isExist") == 0 && has(r, q.s("name"), "title", "remark")
                && (q.s("priceMin").isEmpty() || r.d("price") >= q.d("priceMin")) && (q.s("priceMax").isEmpty() || r.d("price") <= q.d("priceMax")));
        int st = q.i("sortType");
        if (st == 2) l.sort(Comparator.comparingInt((Db.Rec r) -> r.i("sellCnt")).reversed());
        if (st == 3 || st == 4) l.sort(Comparator.comparingDouble(r -> r.d("price")));
        if (st == 4) Collections.reverse(l);
        return wrap(MMiniGoodsList.class, map(q.page(l), MMiniGoods.class));
    }

    MCart cart(Db.Rec c) {
        Db.Rec g = db.get("goods", c.s("goodsId"));
        if (g == null) return to(MCart.class, c, "isExist", 1);
        Db.Rec p = spec(g, c.s("sns"));
        String img = g.s("logo");
        for (String id : ids(c.s("sns"))) if (db.get("spec", id) != null && !db.get("spec", id).s("img").isEmpty()) img = db.get("spec", id).s("img");
        return to(MCart.class, c, "title", g.s("title"), "img", img, "nowPrice", m(price(g, c.s("sns"))), "oldPrice", g.s("oldPrice"),
                "max", g.i("max"), "total", stock(p != null ? p : g), "hasSn", hasSn(g) ? 1 : 0, "isExist", g.i("isExist") == 0 ? 0 : 1, "type", Math.max(1, g.i("type")));
    }

    Db.Rec line(Q q, String id) {
        return own("cart", id, q, "购物车商品不存在");
    }

    public Object MAddShopCart(Q q) {
        Db.Rec u = q.me(), g = onSale(q.s("goodsId"));
        String sns = norm(q.s("snId"));
        Db.Rec c = db.one("cart", "userId", u.id(), "goodsId", g.id(), "sns", sns);
        int n = (c == null ? 0 : c.i("num")) + Math.max(1, q.i("num"));
        checkQty(g, sns, n);
        if (c == null) c = db.add("cart", "userId", u.id(), "goodsId", g.id(), "sns", sns, "info", sns.isEmpty() ? q.s("snInfo") : specInfo(sns));
        c.set("num", n);
        return cart(c);
    }

    public Object MShopCartNum(Q q) {
        return ret(0, String.valueOf(db.find("cart", "userId", q.me().id()).size()));
    }

    MShoppingCart storeCart(String storeId, List<Db.Rec> lines, boolean full, String uid) {
        Db.Rec s = db.get("store", storeId);
        List<MCart> goods = new ArrayList<>();
        double sub = 0;
        for (Db.Rec c : lines) {
            MCart mc = cart(c);
            goods.add(mc);
            if (mc.isExist == 0) sub += Double.parseDouble(mc.nowPrice) * c.i("num");
        }
        MShoppingCart m = to(MShoppingCart.class, null, "storeId", storeId, "storeName", s == null ? "" : s.s("title"), "goods", goods, "total", sub);
        if (!full) return m;
        Db.Rec cp = bestCoupon(storeId, sub, uid);
        List<Integer> pay = new ArrayList<>();
        for (String p : ids(s == null || s.s("payTypes").isEmpty() ? "1" : s.s("payTypes"))) pay.add(Integer.parseInt(p));
        return to(MShoppingCart.class, null, "storeId", storeId, "storeName", m.storeName, "goods", goods, "payType", pay,
                "coupon", cp == null ? to(MCoupon.class, null, "id", "", "value", "0") : to(MCoupon.class, cp),
                "express", virtual(lines) ? List.of() : map(db.find("express", "store", storeId), MExpress.class), "isTime", s == null ? 0 : s.i("isTime"),
                "total", sub - (cp == null ? 0 : cp.d("value")));
    }

    /** A cart of virtual goods (type 2) only is neither delivered nor charged express. */
    boolean virtual(List<Db.Rec> lines) {
        return lines.stream().map(c -> db.get("goods", c.s("goodsId"))).allMatch(g -> g != null && g.i("type") == 2);
    }

    Db.Rec bestCoupon(String storeId, double sub, String uid) {
        Db.Rec best = null;
        for (Db.Rec c : db.find("scoupon", "store", storeId))
            if (c.d("min") <= sub && db.one("cpuse", "coupon", c.id(), "userId", uid) == null && (best == null || c.d("value") > best.d("value"))) best = c;
        return best;
    }

    Object carts(List<Db.Rec> lines, boolean full, Q q) {
        Map<String, List<Db.Rec>> by = new LinkedHashMap<>();
        for (Db.Rec c : lines) {
            Db.Rec g = db.get("goods", c.s("goodsId"));
            by.computeIfAbsent(g == null ? "" : g.s("store"), k -> new ArrayList<>()).add(c);
        }
        List<MShoppingCart> l = new ArrayList<>();
        double total = 0;
        for (Map.Entry<String, List<Db.Rec>> e : by.entrySet()) {
            MShoppingCart m = storeCart(e.getKey(), e.getValue(), full, q.uid());
            l.add(m);
            total += m.total;
        }
        return wrap(MShoppingCartList.class, q.page(l), "total", total);
    }

    public Object MShopCartList(Q q) {
        return carts(db.find("cart", "userId", q.me().id()), false, q);
    }

    public Object MEditShopCart(Q q) {
        Db.Rec c = line(q, q.s("id")), g = onSale(c.s("goodsId"));
        checkQty(g, c.s("sns"), q.i("num"));
        return cart(c.set("num", q.i("num")));
    }

    public Object MEditShopCartSn(Q q) {
        Db.Rec c = line(q, q.s("id")), g = onSale(c.s("goodsId"));
        if (spec(g, q.s("sns")) == null) throw new Err(1, "规格不存在");
        return cart(c.set("sns", norm(q.s("sns")), "info", specInfo(q.s("sns"))));
    }

    public Object MDelShopCart(Q q) {
        String uid = q.me().id();
        List<String> l = ids(q.s("ids"));
        db.del("cart", r -> r.s("userId").equals(uid) && l.contains(r.id()));
        return ok();
    }

    public Object MCatchStoreCoupon(Q q) {
        List<Db.Rec> l = new ArrayList<>();
        for (String id : ids(q.s("ids"))) l.add(line(q, id));
        if (l.isEmpty()) throw new Err(1, "请选择商品");
        return carts(l, true, q);
    }

    public Object MCatchGoodsCoupon(Q q) {
        Db.Rec g = onSale(q.s("goodsId"));
        String sns = norm(q.s("snId"));
        return storeCart(g.s("store"), List.of(new Db.Rec().set("goodsId", g.id(), "num", Math.max(1, q.i("num")), "sns", sns, "info", sns.isEmpty() ? q.s("snInfo") : specInfo(sns))), true, q.uid());
    }

    public Object MMyAddressList(Q q) {
        List<Db.Rec> l = db.find("address", "userId", q.me().id());
        l.sort(Comparator.comparingInt(r -> -r.i("isDefault")));
        return wrap(MUserAddressList.class, map(q.page(l), MUserAddress.class));
    }

    public Object MEditAddress(Q q) {
        Db.Rec u = q.me();
        if (q.s("area").isEmpty()) throw new Err(1, "请选择地址");
        if (q.s("address").isEmpty()) throw new Err(1, "请填写详细地址");
        if (q.s("name").isEmpty()) throw new Err(1, "请填写姓名");
        if (q.s("phone").length() < 11) throw new Err(1, "联系电话格式错误");
        if (q.s("zipCode").length() < 6) throw new Err(1, "邮编格式错误");
        Db.Rec a = q.s("id").isEmpty() ? db.add("address", "userId", u.id()) : own("address", q.s("id"), q, "地址不存在");
        a.set("area", q.s("area"), "address", q.s("address"), "name", q.s("name"), "phone", q.s("phone"), "zipCode", q.s("zipCode"), "isDefault", q.i("isDefault"));
        List<Db.Rec> all = db.find("address", "userId", u.id());
        if (q.i("isDefault") == 1) for (Db.Rec r : all) r.set("isDefault", r == a ? 1 : 0);
        if (all.stream().noneMatch(r -> r.i("isDefault") == 1)) all.get(0).set("isDefault", 1);
        return to(MUserAddress.class, a);
    }

    public Object MDelMyAddress(Q q) {
        Db.Rec a = own("address", q.s("id"), q, "地址不存在");
        db.del("address", r -> r == a);
        List<Db.Rec> all = db.find("address", "userId", q.me().id());
        if (!all.isEmpty() && all.stream().noneMatch(r -> r.i("isDefault") == 1)) all.get(0).set("isDefault", 1);
        return ok();
    }

    Db.Rec order(Db.Rec u, String storeId, List<Db.Rec> lines, Db.Rec addr, String expressId, int payType, String couponId, String info, String time) {
        Db.Rec s = db.get("store", storeId);
        boolean virt = virtual(lines);
        double sub = 0;
        int cnt = 0;
        for (Db.Rec c : lines) {
            Db.Rec g = onSale(c.s("goodsId"));
            checkQty(g, c.s("sns"), c.i("num"));
            sub += price(g, c.s("sns")) * c.i("num");
            cnt += c.i("num");
        }
        Db.Rec ex = null;
        if (!virt) {
            if (addr == null) throw new Err(1, "请添加地址");
            ex = db.one("express", "id", expressId, "store", storeId);
            if (ex == null) ex = db.one("express", "store", storeId, "isDefault", "1");
            if (ex == null) ex = db.one("express", "store", storeId);
            if (s != null && s.i("isTime") != 0 && time.isEmpty()) throw new Err(1, "请添加配送时间");
        }
        Db.Rec cp = null;
        if (!couponId.isEmpty()) {
            cp = db.one("scoupon", "id", couponId, "store", storeId);
            if (cp == null || cp.d("min") > sub || db.one("cpuse", "coupon", cp.id(), "userId", u.id()) != null) throw new Err(1, "优惠券不可用");
            db.add("cpuse", "coupon", cp.id(), "userId", u.id());
        }
        double exp = ex == null ? 0 : ex.d("price");
        Db.Rec o = db.add("order", "userId", u.id(), "storeId", storeId, "code", Db.now().replaceAll("\\D", "") + db.digits(4), "state", payType == 2 ? 2 : 1,
                "type", virt ? 2 : 1, "payType", payType == 2 ? 2 : 1, "expressId", ex == null ? "" : ex.id(), "expressName", ex == null ? "" : ex.s("name"),
                "expressCode", "", "expressPrice", m(exp), "expressTime", time, "info", info, "couponInfo", cp == null ? "" : "满" + cp.s("min") + "减" + cp.s("value"),
                "price", m(Math.max(0, sub - (cp == null ? 0 : cp.d("value")) + exp)), "total", cnt, "time", Db.now());
        if (addr != null) o.set("aName", addr.s("name"), "aPhone", addr.s("phone"), "aArea", addr.s("area"), "aAddress", addr.s("address"), "aZip", addr.s("zipCode"));
        for (Db.Rec c : lines) {
            Db.Rec g = db.get("goods", c.s("goodsId")), p = spec(g, c.s("sns"));
            move(g, p, -c.i("num"));
            String info2 = c.s("sns").isEmpty() ? c.s("info") : specInfo(c.s("sns"));
            db.add("oline", "orderId", o.id(), "goodsId", g.id(), "title", g.s("title"), "img", g.s("logo"), "oldPrice", m(price(g, c.s("sns"))),
                    "num", c.i("num"), "info", info2, "sns", c.s("sns"), "type", Math.max(1, g.i("type")));
        }
        if (o.i("state") == 2) paid(o);
        return o;
    }

    void move(Db.Rec g, Db.Rec p, int n) {
        if (stock(g) >= 0) g.set("total", stock(g) + n);
        if (p != null && stock(p) >= 0) p.set("total", stock(p) + n);
        g.set("sellCnt", g.i("sellCnt") - n);
    }

    void paid(Db.Rec o) {
        o.set("state", 2);
        if (o.i("type") == 2)
            for (Db.Rec l : db.find("oline", "orderId", o.id()))
                for (int i = 0; i < l.i("num"); i++) db.add("gcode", "detailId", l.id(), "serial", db.digits(12), "state", 1);
    }

    Object mix(List<Db.Rec> orders) {
        double on = 0, off = 0;
        List<String> ids = new ArrayList<>();
        for (Db.Rec o : orders) {
            ids.add(o.id());
            if (o.i("payType") == 2) off += o.d("price");
            else on += o.d("price");
        }
        return to(MPayMixOrder.class, null, "ids", String.join(",", ids), "price", m(on), "offline", m(off));
    }

    Db.Rec address(Q q, String id) {
        return id.isEmpty() ? null : own("address", id, q, "地址不存在");
    }

    public Object MAddOrder(Q q) {
        Db.Rec u = q.me();
        MCartToOrderList b = q.body(MCartToOrderList.class);
        Db.Rec addr = address(q, b.addressId == null ? "" : b.addressId);
        List<Db.Rec> orders = new ArrayList<>();
        if (b.store == null || b.store.isEmpty()) throw new Err(1, "请选择商品");
        for (MCartToOrder st : b.store) {
            List<Db.Rec> lines = new ArrayList<>();
            if (st.cart != null) for (MStoreCart c : st.cart) lines.add(line(q, c.id));
            if (lines.isEmpty()) throw new Err(1, "请选择商品");
            Db.Rec g = db.get("goods", lines.get(0).s("goodsId"));
            orders.add(order(u, st.storeId == null || st.storeId.isEmpty() ? g.s("store") : st.storeId, lines, addr, st.expressId == null ? "" : st.expressId,
                    st.payType == null ? 1 : st.payType, st.couponId == null ? "" : st.couponId, st.info == null ? "" : st.info, st.time == null ? "" : st.time));
            db.del("cart", lines::contains);
        }
        return mix(orders);
    }

    public Object MAddSingleOrder(Q q) {
        Db.Rec u = q.me(), g = onSale(q.s("goodsId"));
        Db.Rec l = new Db.Rec().set("goodsId", g.id(), "num", Math.max(1, q.i("num")), "sns", norm(q.s("snId")), "info", q.s("snInfo"));
        return mix(List.of(order(u, g.s("store"), List.of(l), address(q, q.s("addressId")), q.s("expressId"), q.i("payType"), q.s("couponId"), q.s("info"), q.s("time"))));
    }

    List<Db.Rec> cash(Q q) {
        return db.find("cash", r -> r.s("userId").equals(q.me().id()) && r.i("used") == 0 && (r.s("endTime").isEmpty() || r.s("endTime").compareTo(Db.now()) >= 0));
    }

    public Object MMyCashList(Q q) {
        return wrap(MCouponList.class, map(q.page(cash(q)), MCoupon.class));
    }

    public Object MMyMoney(Q q) {
        return ret(0, m(q.me().d("balance")));
    }

    List<Db.Rec> pending(Q q) {
        List<Db.Rec> l = new ArrayList<>();
        for (String id : ids(q.s("ids"))) {
            Db.Rec o = own("order", id, q, "订单不存在");
            if (o.i("state") != 1) throw new Err(1, "订单状态已改变");
            l.add(o);
        }
        if (l.isEmpty()) throw new Err(1, "订单不存在");
        return l;
    }

    Db.Rec coupon(Q q, double sum) {
        if (q.s("couponId").isEmpty()) return null;
        Db.Rec c = cash(q).stream().filter(r -> r.id().equals(q.s("couponId"))).findFirst().orElse(null);
        if (c == null) throw new Err(1, "优惠券不可用");
        if (c.d("min") > sum) throw new Err(1, "未满足优惠券使用条件");
        return c;
    }

    public Object MGetTwoPrice(Q q) {
        double sum = pending(q).stream().mapToDouble(o -> o.d("price")).sum();
        Db.Rec c = coupon(q, sum);
        return to(MPayMixOrder.class, null, "ids", q.s("ids"), "price", m(Math.max(0, sum - (c == null ? 0 : c.d("value")))), "offline", m(0));
    }

    public Object MToPay(Q q) {
        Db.Rec u = q.me();
        double sum = pending(q).stream().mapToDouble(o -> o.d("price")).sum();
        Db.Rec c = coupon(q, sum);
        double rest = Math.max(0, sum - (c == null ? 0 : c.d("value"))), bal = q.i("userMoney") == 1 ? Math.min(u.d("balance"), rest) : 0;
        if (rest - bal > 0 && (q.i("payType") < 1 || q.i("payType") > 3)) throw new Err(1, "请选择支付方式");
        Db.Rec p = db.add("pay", "userId", u.id(), "orders", q.s("ids"), "coupon", c == null ? "" : c.id(), "balance", m(bal), "price", m(rest - bal), "payType", q.i("payType"), "done", 0);
        return to(MPayMixOrder.class, null, "ids", p.id(), "price", p.s("price"), "offline", m(0));
    }

    public Object CGroupPay(Q q) {
        Db.Rec u = q.me(), g = db.must("group", q.s("id"), "课堂不存在");
        if (db.one("member", "group", g.id(), "userId", u.id()) != null) throw new Err(1, "您已加入该课堂");
        Db.Rec p = db.add("pay", "userId", u.id(), "group", g.id(), "balance", m(0), "price", m(Math.max(0, g.d("price"))), "payType", q.i("type"), "done", 0);
        return to(MPayMixOrder.class, null, "ids", p.id(), "price", p.s("price"), "offline", m(0));
    }

    void settle(Db.Rec p) {
        if (p.i("done") == 1) return;
        Db.Rec u = db.get("user", p.s("userId"));
        if (u.d("balance") < p.d("balance")) throw new Err(1, "余额不足");
        u.set("balance", m(u.d("balance") - p.d("balance")));
        Db.Rec c = db.get("cash", p.s("coupon"));
        if (c != null) c.set("used", 1);
        for (String id : ids(p.s("orders"))) {
            Db.Rec o = db.get("order", id);
            if (o != null && o.i("state") == 1) paid(o.set("payCode", p.id()));
        }
        if (!p.s("group").isEmpty() && db.one("member", "group", p.s("group"), "userId", u.id()) == null)
            db.add("member", "group", p.s("group"), "userId", u.id(), "role", 2);
        p.set("done", 1);
    }

    public Object MFinishPay(Q q) {
        String uid = q.me().id();
        for (String id : ids(q.s("ids"))) {
            Db.Rec p = db.get("pay", id), o = db.get("order", id);
            if (p != null && p.s("userId").equals(uid) && p.d("price") <= 0) settle(p);
            else if (p != null && p.s("userId").equals(uid) && p.i("done") == 1) continue;
            else if (o != null && o.s("userId").equals(uid) && o.i("state") == 1 && o.d("price") <= 0) paid(o);
            else throw new Err(1, "支付未完成");
        }
        return ok();
    }

    MExpress press(Db.Rec o) {
        return to(MExpress.class, null, "id", o.s("expressId"), "name", o.s("expressName"), "code", o.s("expressCode"), "price", o.d("expressPrice"));
    }

    List<MOrderGoods> detail(Db.Rec o) {
        return map(db.find("oline", "orderId", o.id()), MOrderGoods.class);
    }

    public Object MMyOrderList(Q q) {
        int st = q.i("state"), type = q.i("type");
        List<Db.Rec> l = rev(db.find("order", r -> r.s("userId").equals(q.me().id()) && r.i("deleted") == 0 && (type == 0 || r.i("type") == type)
                && (st == 0 || r.i("state") == st || st == 6 && r.i("state") > 6)));
        List<MOrderMini> o = new ArrayList<>();
        for (Db.Rec r : q.page(l)) {
            Db.Rec s = db.get("store", r.s("storeId"));
            o.add(to(MOrderMini.class, r, "storeName", s == null ? "" : s.s("title"), "storeImg", s == null ? "" : s.s("logo"), "press", press(r), "detail", detail(r)));
        }
        return wrap(MOrderList.class, o);
    }

    public Object MOrderInfo(Q q) {
        Db.Rec r = own("order", q.s("id"), q, "订单不存在"), s = db.get("store", r.s("storeId"));
        return to(MOrder.class, r, "storeName", s == null ? "" : s.s("title"), "storeImg", s == null ? "" : s.s("logo"),
                "storeAddress", s == null ? "" : s.s("address"), "storeOpenTime", s == null ? "" : s.s("openTime"), "press", press(r), "detail", detail(r),
                "address", to(MUserAddress.class, null, "name", r.s("aName"), "phone", r.s("aPhone"), "area", r.s("aArea"), "address", r.s("aArea") + r.s("aAddress"), "zipCode", r.s("aZip")));
    }

    public Object MUpdateOrder(Q q) {
        Db.Rec o = own("order", q.s("id"), q, "订单不存在");
        int st = o.i("state");
        switch (q.i("type")) {
            case 1:
                if (st != 1 && !(st == 2 && o.i("payType") == 2)) throw new Err(1, "订单不能取消");
                for (Db.Rec l : db.find("oline", "orderId", o.id())) {
                    Db.Rec g = db.get("goods", l.s("goodsId"));
                    if (g != null) move(g, spec(g, l.s("sns")), l.i("num"));
                }
                o.set("state", -1);
                break;
            case 2:
                if (st != 2 && st != 3 || o.i("payType") == 2) throw new Err(1, "订单不能退款");
                o.set("state", 6);
                break;
            case 3:
                if (!Arrays.asList(-1, 4, 5, 7, 8).contains(st)) throw new Err(1, "订单不能删除");
                o.set("deleted", 1);
                break;
            case 4:
                if (st != 3 && !(st == 2 && o.i("type") == 2)) throw new Err(1, "订单不能确认收货");
                o.set("state", 4);
                break;
            default:
                throw new Err(1, "参数错误");
        }
        return ok();
    }

    public Object MAddComment(Q q) {
        MCartCommentList b = q.body(MCartCommentList.class);
        Db.Rec o = own("order", b.id, q, "订单不存在");
        if (o.i("state") != 4) throw new Err(1, "订单不能评价");
        if (b.comment != null) for (MCartComment c : b.comment) {
            Db.Rec l = db.one("oline", "id", c.detailId, "orderId", o.id());
            if (l == null) throw new Err(1, "商品不存在");
            db.add("comment", "goodsId", l.s("goodsId"), "userId", o.s("userId"), "orderId", o.id(), "content", c.content, "imgs", c.imgs,
                    "score", c.stars == null ? 5 : c.stars, "time", Db.now());
        }
        o.set("state", 5);
        return ok();
    }

    public Object MGetGoodsCodeList(Q q) {
        List<Db.Rec> codes = new ArrayList<>();
        for (String id : q.s("id").split(",")) {
            Db.Rec l = db.must("oline", id, "商品不存在");
            own("order", l.s("orderId"), q, "订单不存在");
            codes.addAll(db.find("gcode", "detailId", l.id()));
        }
        return wrap(MGoodsCodeList.class, map(codes, MGoodsCode.class));
    }

    public Object MCardList(Q q) {
        return wrap(MCardList.class, map(q.page(db.find("card", "userId", q.me().id())), MCard.class));
    }

    public Object MCardLogList(Q q) {
        Db.Rec c = own("card", q.s("id"), q, "会员卡不存在");
        List<Db.Rec> l = db.find("cardlog", "card", c.id());
        l.sort(Comparator.comparing((Db.Rec r) -> r.s("time")).reversed());
        return wrap(MCardLogList.class, map(q.page(l), MCardLog.class));
    }
}
