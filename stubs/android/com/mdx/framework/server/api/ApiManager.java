// Stand-in for the com.mdx.framework library: ApiManager, the HTTP client that sends UpdateOnes off the main thread and calls back on it.
package com.mdx.framework.server.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.prompt.ErrorPrompt;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ApiManager {
    public static final LinkedHashMap<String, String> autoParams = new LinkedHashMap<>();
    private static final Wire WIRE = new Wire();
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ApiManager");
        t.setDaemon(true);
        return t;
    });
    private static final Object LOCK = new Object();
    private static int inFlight;

    public interface Callback {
        void onResult(Son son);
    }

    public static void Load(Context context, final Object parent, UpdateOne[] ones) {
        for (UpdateOne one : ones) {
            ApiUpdate api = one.getApiUpdate();
            final String method = api == null ? null : api.getMethod();
            send(context, one, null, son -> {
                if (son.getError() == 0) deliver(parent, method, son);
            });
        }
    }

    public static void request(Context context, UpdateOne one, String[][] extra, Callback cb) {
        send(context, one, extra, cb);
    }

    /** Blocks until no request is in flight (tests then idle the main looper). */
    public static void awaitIdle() {
        long end = System.currentTimeMillis() + 60000;
        synchronized (LOCK) {
            while (inFlight > 0) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) throw new IllegalStateException("ApiManager: requests still running after 60 s");
                try {
                    LOCK.wait(left);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static void send(final Context context, UpdateOne one, String[][] extra, final Callback cb) {
        final List<String> urls = new ArrayList<>();
        final List<Object> bodies = new ArrayList<>();
        ApiUpdate api = one.getApiUpdate();
        urls.add(url(one, extra != null ? extra : pageParams(api)));
        bodies.add(one.getMessage());
        if (api != null && api.onApiInitListener != null) {
            ApiUpdate[] more = api.onApiInitListener.onApiInitListener(System.currentTimeMillis(), one);
            for (ApiUpdate a : more == null ? new ApiUpdate[0] : more) {
                urls.add(url(a.getUpdateOne(), pageParams(a)));
                bodies.add(a.getUpdateOne().getMessage());
            }
        }
        synchronized (LOCK) {
            inFlight++;
        }
        EXECUTOR.execute(() -> {
            try {
                final Son son = call(urls.get(0), bodies.get(0));
                for (int i = 1; i < urls.size(); i++) son.sons.add(call(urls.get(i), bodies.get(i)));
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (son.getError() != 0) showError(context, son);
                    cb.onResult(son);
                });
            } finally {
                synchronized (LOCK) {
                    inFlight--;
                    LOCK.notifyAll();
                }
            }
        });
    }

    private static String[][] pageParams(ApiUpdate api) {
        if (api == null || !api.hasPage) return null;
        return new String[][]{{"page", String.valueOf(api.page)}, {"limit", String.valueOf(api.pageSize)}};
    }

    private static String url(UpdateOne one, String[][] extra) {
        StringBuilder q = new StringBuilder();
        add(q, one.getParams());
        for (Map.Entry<String, String> e : autoParams.entrySet()) add(q, new String[][]{{e.getKey(), e.getValue()}});
        add(q, extra);
        return BaseConfig.getUri() + "/api/" + one.getName() + (q.length() > 0 ? "?" + q : "");
    }

    private static void add(StringBuilder q, String[][] pairs) {
        if (pairs == null) return;
        try {
            for (String[] p : pairs) {
                if (p == null || p.length < 2 || p[0] == null || p[1] == null) continue;
                if (q.length() > 0) q.append('&');
                q.append(URLEncoder.encode(p[0], "UTF-8")).append('=').append(URLEncoder.encode(p[1], "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Son call(String url, Object message) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = c.getOutputStream()) {
                out.write(message instanceof Message ? ((Message) message).toByteArray() : new byte[0]);
            }
            if (c.getResponseCode() != 200) return new Son(-1, "网络连接失败(" + c.getResponseCode() + ")", null);
            String err = c.getHeaderField("X-Error"), msg = c.getHeaderField("X-Msg"), cls = c.getHeaderField("X-Class");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            }
            Object build = TextUtils.isEmpty(cls) ? null
                    : mutable(WIRE.parseFrom(bytes.toByteArray(), Class.forName(cls).asSubclass(Message.class)));
            return new Son(TextUtils.isEmpty(err) ? 0 : Integer.parseInt(err.trim()),
                    msg == null ? "" : URLDecoder.decode(msg, "UTF-8"), build);
        } catch (IOException e) {
            return new Son(-1, "网络连接失败", null);
        } catch (Throwable e) {
            Log.e("ApiManager", url, e);
            return new Son(-1, "Bad reply from " + url + ": " + e, null);
        }
    }

    /** Replies come with changeable repeated fields: the app adds to and removes from them. */
    private static Object mutable(Object m) throws IllegalAccessException {
        if (m instanceof Message) for (Field f : m.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            Object v = f.get(m);
            if (v instanceof List) {
                List<Object> l = new ArrayList<>((List<?>) v);
                for (Object o : l) mutable(o);
                f.set(m, l);
            } else mutable(v);
        }
        return m;
    }

    private static void showError(Context context, Son son) {
        Context ctx = context != null ? context : Frame.CONTEXT;
        if (ctx == null) return;
        String prompt = null;
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) prompt = meta.getString("ErrorPrompt_" + son.getError());
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (prompt != null) {
            try {
                ErrorPrompt p = (ErrorPrompt) Class.forName(prompt).getConstructor(Context.class).newInstance(ctx);
                p.setMsg(new ErrorMsg(son.getError(), son.getMsg()));
                p.show();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ErrorPrompt_" + son.getError() + ": " + prompt, e);
            }
        } else if (!TextUtils.isEmpty(son.getMsg())) {
            Toast.makeText(ctx, son.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    private static void deliver(Object parent, String name, Son son) {
        if (parent == null || name == null) return;
        Object build = son.getBuild();
        Method withSon = null, withBuild = null;
        for (Method m : parent.getClass().getMethods()) {
            if (!m.getName().equals(name)) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 1 && p[0] == Son.class) withSon = m;
            else if (p.length == 2 && p[1] == Son.class && (build == null || p[0].isInstance(build))) withBuild = m;
        }
        if (withSon == null && withBuild == null)
            throw new IllegalStateException(parent.getClass().getName() + " has no public method " + name
                    + "(Son) or " + name + "(" + (build == null ? "Message" : build.getClass().getSimpleName()) + ", Son)");
        try {
            if (withBuild != null) {
                withBuild.setAccessible(true);
                withBuild.invoke(parent, build, son);
            } else {
                withSon.setAccessible(true);
                withSon.invoke(parent, son);
            }
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
