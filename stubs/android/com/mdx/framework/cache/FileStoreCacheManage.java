// Stand-in for the com.mdx.framework library: FileStoreCacheManage, the file cache files under the app's cache dir (size, clear).
package com.mdx.framework.cache;

public class FileStoreCacheManage {
    public static final DataStoreCacheManage.Manager FILEMANAGER = new DataStoreCacheManage.Manager("mdxfile");
}
