// Stand-in for the com.mdx.framework library: ImageStoreCacheManage, the image-file cache files under the app's cache dir (size, clear).
package com.mdx.framework.cache;

public class ImageStoreCacheManage {
    public static final DataStoreCacheManage.Manager FILEMANAGER = new DataStoreCacheManage.Manager("mdximage");
}
