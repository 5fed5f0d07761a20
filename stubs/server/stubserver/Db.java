// Stand-in for the app's backend server: the data it holds (tables of records seeded from seed.txt), requests and shared helpers.
package stubserver;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Db {
    public final Map<String, List<Rec>> tables = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> sms = new HashMap<>();
    public String lastOauth = "";
    final Random rnd = new Random(7);
    long next = 1000;

    void load(String path, String base) throws IOException {
        List<String> lines = null;
        List<Path> tries = new ArrayList<>();
        tries.add(Paths.get(path != null ? path : System.getProperty("stubserver.seed", "stubs/server/seed.txt")));
        try {
            tries.add(Paths.get(Db.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("../../stubs/server/seed.txt"));
        } catch (Exception ignored) {
        }
        for (Path p : tries) if (lines == null && Files.exists(p)) lines = Files.readAllLines(p, StandardCharsets.UTF_8);
        if (lines == null) throw new FileNotFoundException("seed file " + tries.get(0));
        String today = now().substring(0, 10);
        for (String ln : lines) {
            ln = ln.trim().replace("{today}", today).replace("{base}", base);
            if (ln.isEmpty() || ln.startsWith("#")) continue;
            String[] a = ln.split("\\|");
            Rec r = new Rec();
            for (int i = 1; i < a.length; i++) {
                int e = a[i].indexOf('=');
                if (e > 0) r.put(a[i].substring(0, e).trim(), a[i].substring(e + 1).trim());
            }
            if (a[0].equals("file")) files.put(r.id(), r.containsKey("wav") ? Media.wav(r.i("wav")) : Media.png(r.i("w"), r.i("h"), Integer.parseInt(r.s("color"), 16)));
            else add(a[0].trim(), r);
        }
    }

    public List<Rec> all(String t) {
        return tables.computeIfAbsent(t, k -> new ArrayList<>());
    }

    public List<Rec> find(String t, Object... kv) {
        return all(t).stream().filter(r -> r.is(kv)).collect(Collectors.toList());
    }

    public List<Rec> find(String t, Predicate<Rec> p) {
        return all(t).stream().filter(p).collect(Collectors.toList());
    }

    public Rec one(String t, Object... kv) {
        return all(t).stream().filter(r -> r.is(kv)).findFirst().orElse(null);
    }

    public Rec get(String t, String id) {
        return id == null || id.isEmpty() ? null : one(t, "id", id);
    }

    public Rec must(String t, String id, String msg) {
        Rec r = get(t, id);
        if (r == null) throw new Err(1, msg);
        return r;
    }

    public Rec add(String t, Rec r) {
        if (r.id().isEmpty()) r.put("id", t.charAt(0) + "" + (next++));
        else if (r.id().matches("\\D*\\d+")) next = Math.max(next, Long.parseLong(r.id().replaceAll("\\D", "")) + 1);
        all(t).add(r);
        return r;
    }

    public Rec add(String t, Object... kv) {
        return add(t, new Rec().set(kv));
    }

    public void del(String t, Predicate<Rec> p) {
        all(t).removeIf(p);
    }

    public Rec byId(String id) {
        for (List<Rec> l : tables.values()) for (Rec r : l) if (r.id().equals(id)) return r;
        return null;
    }

    public String putFile(byte[] b) {
        String id = "f" + (next++);
        files.put(id, b);
        return id;
    }

    String token() {
        return Long.toHexString(rnd.nextLong() & Long.MAX_VALUE);
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(rnd.nextInt(10));
        return b.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static class Rec extends LinkedHashMap<String, String> {
        public String s(String k) {
            String v = get(k);
            return v == null ? "" : v;
        }

        public int i(String k) {
            return (int) d(k);
        }

        public double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public String id() {
            return s("id");
        }

        public Rec set(Object... kv) {
            for (int i = 0; i + 1 < kv.length; i += 2) put(kv[i].toString(), kv[i + 1] == null ? "" : kv[i + 1].toString());
            return this;
        }

        boolean is(Object... kv) {
            for (int i = 0; i + 1 < kv.length; i += 2) if (!s(kv[i].toString()).equals(String.valueOf(kv[i + 1]))) return false;
            return true;
        }
    }
}

class Err extends RuntimeException {
    final int code;

    Err(int code, String msg) {
        super(msg);
        this.code = code;
    }
}

class Q {
    final Map<String, String> p;
    final byte[] body;
    final Db.Rec me;

    Q(Db db, Map<String, String> p, byte[] body) {
        this.p = p;
        this.body = body;
        Db.Rec u = db.get("user", p.get("userid"));
        me = u != null && !u.s("verify").isEmpty() && u.s("verify").equals(p.get("verify")) ? u : null;
    }

    String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    int i(String k) {
        return (int) d(k);
    }

    double d(String k) {
        try {
            return s(k).isEmpty() ? 0 : Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            throw new Err(1, "参数错误: " + k);
        }
    }

    Db.Rec me() {
        if (me == null) throw new Err(99, "请先登录");
        return me;
    }

    String uid() {
        return me == null ? "" : me.id();
    }

    <T extends Message> T body(Class<T> c) {
        try {
            return new Wire().parseFrom(body, c);
        } catch (IOException e) {
            throw new Err(1, "请求数据错误");
        }
    }

    <T> List<T> page(List<T> l) {
        if (!p.containsKey("page")) return l;
        long pg = Math.max(1, i("page")), lim = p.containsKey("limit") ? i("limit") : 10;
        if (lim <= 0) return l;
        long from = (pg - 1) * lim;
        return from >= l.size() ? new ArrayList<>() : l.subList((int) from, (int) Math.min(l.size(), from + lim));
    }

    static Map<String, String> parse(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q != null) for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) m.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
        }
        return m;
    }

    static String dec(String s) {
        try {
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}

abstract class Base {
    final Db db;

    Base(Db db) {
        this.db = db;
    }

    static <T> T to(Class<T> c, Map<String, String> r, Object... kv) {
        try {
            T m = c.getDeclaredConstructor().newInstance();
            if (r != null) for (Field f : c.getFields())
                if (!Modifier.isStatic(f.getModifiers()) && r.containsKey(f.getName()) && !r.get(f.getName()).isEmpty())
                    put(m, f, r.get(f.getName()));
            for (int i = 0; i + 1 < kv.length; i += 2) put(m, c.getField((String) kv[i]), kv[i + 1]);
            return m;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void put(Object m, Field f, Object v) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (v instanceof String && t != String.class) {
            if (((String) v).isEmpty() || !(Number.class.isAssignableFrom(t))) return;
            v = Double.parseDouble((String) v);
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            v = t == Integer.class ? (Object) n.intValue() : t == Long.class ? (Object) n.longValue() : t == Double.class ? (Object) n.doubleValue() : t == String.class ? n.toString() : v;
        }
        f.set(m, v);
    }

    static <T> T wrap(Class<T> c, List<?> items, Object... kv) {
        T m = to(c, null, kv);
        for (Field f : c.getFields())
            if (!Modifier.isStatic(f.getModifiers()) && List.class.isAssignableFrom(f.getType())) {
                try {
                    f.set(m, new ArrayList<>(items));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                break;
            }
        return m;
    }

    static <T> List<T> map(List<Db.Rec> l, Class<T> c) {
        List<T> o = new ArrayList<>();
        for (Db.Rec r : l) o.add(to(c, r));
        return o;
    }

    static Object ret(int code, String msg) {
        return to(com.daltetia.common.proto.MRet.class, null, "code", code, "msg", msg);
    }

    static Object ok() {
        return ret(0, "ok");
    }

    static String m(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static List<String> ids(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }

    static <T> List<T> rev(List<T> l) {
        Collections.reverse(l);
        return l;
    }

    static boolean has(Db.Rec r, String text, String... keys) {
        if (text.isEmpty()) return true;
        for (String k : keys) if (r.s(k).contains(text)) return true;
        return false;
    }

    Db.Rec own(String t, String id, Q q, String msg) {
        Db.Rec r = db.get(t, id);
        if (r == null || !r.s("userId").equals(q.me().id())) throw new Err(1, msg);
        return r;
    }

    Db.Rec notify(String uid, int type, String title, String content, int redirect) {
        return db.add("notify", "userId", uid, "type", type, "title", title, "content", content, "createTime", Db.now(), "isRead", 0, "redirectType", redirect);
    }

    static double distance(Db.Rec r, Q q) {
        if (q.s("lat").isEmpty() || q.s("lng").isEmpty() || r.s("lat").isEmpty()) return Double.MAX_VALUE;
        double la1 = Math.toRadians(q.d("lat")), la2 = Math.toRadians(r.d("lat")), dl = Math.toRadians(r.d("lng") - q.d("lng"));
        return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
    }

    static List<Db.Rec> byDistance(List<Db.Rec> l, Q q) {
        l.sort(Comparator.comparingDouble(r -> distance(r, q)));
        if (q.s("sortType").equals("2")) Collections.reverse(l);
        for (Db.Rec r : l) {
            double d = distance(r, q);
            r.put("distance", d == Double.MAX_VALUE ? "" : String.format(Locale.US, "%.1fkm", d));
        }
        return l;
    }
}
