// Stand-in for the com.mdx.framework library: UnitConver, byte counts as readable sizes.
package com.mdx.framework.utility;

import java.util.Locale;

public class UnitConver {
    public static String getBytesSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB"};
        double v = size / 1024.0;
        int u = 0;
        while (v >= 1024 && u < units.length - 1) {
            v /= 1024;
            u++;
        }
        return String.format(Locale.US, "%.1f%s", v, units[u]);
    }
}
