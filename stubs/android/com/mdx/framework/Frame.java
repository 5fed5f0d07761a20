// Stand-in for the com.mdx.framework library: Frame, the app-wide context, the update check, page messaging (HANDLES) and image cache.
package com.mdx.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Frame {
    public static Context CONTEXT;
    public static final Handles HANDLES = new Handles();
    public static final ImageCache IMAGECACHE = new ImageCache();

    public static void init(Context context) {
        CONTEXT = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HANDLES.pages.clear();
    }

    /**
     * Asks the server for the latest version ("versionCode link" at /version.do) off the main thread; a newer one than the
     * app's versionCode is offered in a dialog whose confirming opens the link, and a manual check says when the app is current.
     */
    public static void UpdateSelf(final Context context, final boolean manual) {
        new Thread(new Runnable() {
            public void run() {
                String reply;
                try (InputStream in = new URL(BaseConfig.getUri() + "/version.do").openStream()) {
                    reply = new String(in.readAllBytes(), "UTF-8").trim();
                } catch (IOException e) {
                    reply = null;
                }
                final String[] latest = reply == null ? null : reply.split("\\s+", 2);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        if (latest == null) {
                            if (manual) Helper.toast("检查更新失败", context);
                        } else if (Integer.parseInt(latest[0]) > versionCode(context)) {
                            new AlertDialog.Builder(context).setTitle("发现新版本").setMessage("是否更新到新版本？")
                                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface d, int which) {
                                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(latest[1])));
                                        }
                                    }).setNegativeButton("取消", null).show();
                        } else if (manual) Helper.toast("已是最新版本", context);
                    }
                });
            }
        }).start();
    }

    private static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Live pages by id; messages are delivered on the main thread to pages still registered then. */
    public static class Handles {
        private final Map<Object, String> pages = new LinkedHashMap<>();

        public void add(String id, Object page) {
            pages.put(page, id);
        }

        public void remove(Object page) {
            pages.remove(page);
        }

        public void sentAll(String ids, final int what, final Object obj) {
            final List<String> want = Arrays.asList(ids.trim().split("\\s*,\\s*"));
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    for (Map.Entry<Object, String> e : new ArrayList<>(pages.entrySet())) {
                        if (!want.contains(e.getValue()) || !pages.containsKey(e.getKey())) continue;
                        if (e.getKey() instanceof MFragment) ((MFragment) e.getKey()).disposeMsg(what, obj);
                        else ((MActivity) e.getKey()).disposeMsg(what, obj);
                    }
                }
            });
        }

        public void close(final String id) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    for (Map.Entry<Object, String> e : new ArrayList<>(pages.entrySet())) {
                        if (!id.equals(e.getValue())) continue;
                        Activity a = e.getKey() instanceof MFragment ? ((MFragment) e.getKey()).getActivity() : (Activity) e.getKey();
                        if (a != null) a.finish();
                    }
                }
            });
        }
    }

    /** Bitmaps in memory plus downloaded bytes under the cache dir ("mdximg"). */
    public static class ImageCache {
        private final Map<String, Bitmap> memory = new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
            protected boolean removeEldestEntry(Map.Entry<String, Bitmap> e) {
                return size() > 60;
            }
        };

        private File dir() {
            return CONTEXT == null ? null : new File(CONTEXT.getCacheDir(), "mdximg");
        }

        private File file(String url) {
            return dir() == null ? null : new File(dir(), Md5.md5(url));
        }

        /** Downloads (blocking) a http(s) URL into the file cache, off the main thread. */
        public void fetch(String url) throws IOException {
            File f = file(url);
            if (!url.startsWith("http") || f == null || f.exists()) return;
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } finally {
                c.disconnect();
            }
            f.getParentFile().mkdirs();
            try (FileOutputStream fo = new FileOutputStream(f)) {
                out.writeTo(fo);
            }
        }

        /** Decodes a fetched URL, a file: URI or a local path, on the main thread. */
        public Bitmap load(String url) {
            synchronized (memory) {
                if (memory.containsKey(url)) return memory.get(url);
            }
            File f = url.startsWith("http") ? file(url) : new File(url.startsWith("file:") ? Uri.parse(url).getPath() : url);
            Bitmap b = f == null || !f.exists() ? null : BitmapFactory.decodeFile(f.getPath());
            if (b != null) synchronized (memory) {
                memory.put(url, b);
            }
            return b;
        }

        public long getsize() {
            long n = 0;
            synchronized (memory) {
                for (Bitmap b : memory.values()) n += b.getByteCount();
            }
            File[] fs = dir() == null ? null : dir().listFiles();
            if (fs != null) for (File f : fs) n += f.length();
            return n;
        }

        public void clean() {
            cleanMemoryCache();
            cleanCache();
        }

        public void cleanMemoryCache() {
            synchronized (memory) {
                memory.clear();
            }
        }

        public void cleanCache() {
            File[] fs = dir() == null ? null : dir().listFiles();
            if (fs != null) for (File f : fs) f.delete();
        }
    }
}
