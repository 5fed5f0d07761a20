// Stand-in for the com.mdx.framework library: DataStoreCacheManage, the data cache files under the app's cache dir (size, clear).
package com.mdx.framework.cache;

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
            if (done != null) done.run();
        }
    }

    public static class TempFiles {
        public long tempSize;
    }
}
