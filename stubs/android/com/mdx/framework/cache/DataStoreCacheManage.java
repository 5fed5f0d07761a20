// Stand-in for the com.mdx.framework library: DataStoreCacheManage, the data cache files under the app's cache dir (size, clear; the clear's callback runs later, on the main thread).
package com.mdx.framework.cache;

import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.Frame;

import java.io.File;

public class DataStoreCacheManage {
    public static final Manager FILEMANAGER = new Manager("mdxdata");

    /** One cache directory; the three *StoreCacheManage classes share this type. */
    public static class Manager {
        public final TempFiles TEMPFILES = new TempFiles();
        private final String name;

        Manager(String name) {
            this.name = name;
            File[] fs = files();
            if (fs != null) for (File f : fs) TEMPFILES.tempSize += f.length();
        }

        private File[] files() {
            return Frame.CONTEXT == null ? null : new File(Frame.CONTEXT.getCacheDir(), name).listFiles();
        }

        public void clear(Runnable done) {
            File[] fs = files();
            if (fs != null) for (File f : fs) f.delete();
            TEMPFILES.tempSize = 0;
            if (done != null) new Handler(Looper.getMainLooper()).post(done);
        }
    }

    public static class TempFiles {
        public long tempSize;
    }
}
