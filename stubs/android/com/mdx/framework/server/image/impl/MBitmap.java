// Stand-in for the com.mdx.framework library: MBitmap, the loaded-bitmap handle type of MImageView.OnImageLoaded (passed as null).
package com.mdx.framework.server.image.impl;

public class MBitmap {
}
