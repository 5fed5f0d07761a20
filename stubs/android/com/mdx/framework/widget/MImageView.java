// Stand-in for the com.mdx.framework library: MImageView, an ImageView that loads its image (URL or server file id) off the main thread.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.mdx.framework.Frame;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.image.impl.MBitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class MImageView extends ImageView {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3, new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "MImageView");
            t.setDaemon(true);
            return t;
        }
    });
    private Object obj;
    private boolean circle, running;
    private OnImageLoaded onImageLoaded;

    public MImageView(Context context) {
        super(context);
    }

    public MImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnImageLoaded {
        void onImageLoaded(Object obj, Drawable drawable, MBitmap bitmap, int width, int height);
    }

    /** "http..." is a URL, "file:..." or "/..." a local file, anything else a server file id (/download.do?id=). */
    public void setObj(final Object o) {
        obj = o;
        if (o == null || o.toString().isEmpty()) return;
        String s = o.toString();
        final String url = s.startsWith("http") || s.startsWith("file:") || s.startsWith("/") ? s
                : BaseConfig.getUri() + "/download.do?id=" + Uri.encode(s);
        POOL.execute(new Runnable() {
            public void run() {
                try {
                    Frame.IMAGECACHE.fetch(url);
                } catch (Exception e) {
                    Log.w("MImageView", url + ": " + e);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        Bitmap bitmap = o == obj ? Frame.IMAGECACHE.load(url) : null;
                        if (bitmap != null) show(bitmap);
                    }
                });
            }
        });
    }

    private void show(Bitmap b) {
        Drawable d = new BitmapDrawable(getResources(), b);
        if (circle) {
            RoundedBitmapDrawable r = RoundedBitmapDrawableFactory.create(getResources(), b);
            r.setCircular(true);
            d = r;
        }
        setImageDrawable(d);
        if (onImageLoaded != null) onImageLoaded.onImageLoaded(obj, d, null, b.getWidth(), b.getHeight());
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setTocolor(int color) {
        setColorFilter(color);
    }

    public void setOnImageLoaded(OnImageLoaded l) {
        onImageLoaded = l;
    }

    /** GIF playback is not animated here; these only keep the playing flag. */
    public void start() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public void stop(boolean reset) {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
