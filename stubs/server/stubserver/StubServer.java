// Stand-in for the app's backend server: HTTP front (POST /api/{Name}, /download.do, /version.do, /m/..., /singlePage) and main.
package stubserver;

import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {
    public final Db db = new Db();
    public boolean log;
    private final HttpServer http;
    private final Map<String, Object[]> methods = new HashMap<>();

    public StubServer(int port) throws IOException {
        this(port, null);
    }

    public StubServer(int port, String seedFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        db.load(seedFile, url());
        for (Object h : new Object[]{new Account(db), new Content(db), new Shop(db), new Social(db)})
            for (Method m : h.getClass().getDeclaredMethods())
                if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == Q.class && Character.isUpperCase(m.getName().charAt(0)))
                    methods.put(m.getName(), new Object[]{h, m});
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public String smsCode(String phone) {
        synchronized (db) {
            for (Map.Entry<String, String> e : db.sms.entrySet()) if (e.getKey().startsWith(phone + "|")) return e.getValue();
            return null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = Q.parse(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/")) api(ex, path.substring(5), p, body);
            else if (path.equals("/download.do")) {
                byte[] b;
                synchronized (db) {
                    b = db.files.get(p.get("id"));
                }
                if (b == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, b.length < 4 ? "application/octet-stream" : b[1] == 'P' ? "image/png" : b[0] == 'R' ? "audio/wav" : (b[0] & 255) == 0xFF ? "image/jpeg" : "application/octet-stream", b);
            } else if (path.equals("/version.do")) {
                Db.Rec v;
                synchronized (db) {
                    v = db.all("version").stream().max(Comparator.comparingInt(r -> r.i("code"))).orElse(null);
                }
                if (v == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "text/plain", (v.s("code") + " " + v.s("url")).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/m/") || path.equals("/singlePage")) page(ex, path, p);
            else send(ex, 404, "text/plain", new byte[0]);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, String name, Map<String, String> p, byte[] body) throws Exception {
        Object[] h = methods.get(name);
        if (h == null) {
            send(ex, 404, "text/plain", ("unknown method " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        int code = 0;
        String msg = "";
        Object r = null;
        synchronized (db) {
            try {
                r = ((Method) h[1]).invoke(h[0], new Q(db, p, body));
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (!(c instanceof Err)) c.printStackTrace();
                code = c instanceof Err ? ((Err) c).code : 1;
                msg = c instanceof Err ? c.getMessage() : "服务器错误: " + c;
            }
        }
        if (log) System.out.println(name + " " + p + " -> " + code + " " + msg);
        ex.getResponseHeaders().set("X-Error", String.valueOf(code));
        ex.getResponseHeaders().set("X-Msg", URLEncoder.encode(msg, "UTF-8"));
        byte[] b = new byte[0];
        if (r instanceof Message && code == 0) {
            ex.getResponseHeaders().set("X-Class", r.getClass().getName());
            b = ((Message) r).toByteArray();
        }
        send(ex, 200, "application/x-protobuf", b);
    }

    private void page(HttpExchange ex, String path, Map<String, String> p) throws IOException {
        String[] seg = path.split("/");
        StringBuilder html = new StringBuilder();
        synchronized (db) {
            Db.Rec r = null;
            if (path.equals("/singlePage")) r = db.one("param", "code", p.get("code"));
            else for (int i = seg.length - 1; i > 1 && r == null; i--) r = db.byId(seg[i]);
            if (r != null && path.startsWith("/m/share/file/") && db.files.containsKey(r.s("file"))) {
                send(ex, 200, "audio/wav", db.files.get(r.s("file")));
                return;
            }
            if (r != null) html.append(block(r));
            else if (path.startsWith("/m/activity/index"))
                for (Db.Rec a : db.find("article", "kind", "hdgg")) html.append(block(a));
            else {
                send(ex, 404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String block(Db.Rec r) {
        String t = "", b = "";
        for (String k : new String[]{"title", "name", "nickName"}) if (t.isEmpty()) t = r.s(k);
        for (String k : new String[]{"remark", "content", "info", "notes", "value", "address"}) if (!r.s(k).isEmpty()) b += "<p>" + esc(r.s(k)) + "</p>";
        return "<h1>" + esc(t) + "</h1>" + b;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        s.log = true;
        System.out.println("Stub server running at " + s.url());
    }
}

class Media {
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        int c = (x / 8 + y / 8) % 2 == 0 ? rgb : 0xffffff;
                        z.write(new byte[]{(byte) (c >> 16), (byte) (c >> 8), (byte) c});
                    }
                }
            }
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(o);
            d.write(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return o.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] b) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 c = new CRC32();
        c.update(t);
        c.update(b);
        d.writeInt(b.length);
        d.write(t);
        d.write(b);
        d.writeInt((int) c.getValue());
    }

    static byte[] wav(int ms) {
        int n = 8 * ms;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(i * 2 * Math.PI * 440 / 8000)));
        return b.array();
    }
}
