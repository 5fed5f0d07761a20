// Stand-in for the com.mdx.framework library: Util, number to request-parameter text.
package com.mdx.framework.utility;

public class Util {
    /** null stays null; whole numbers lose ".0" (4.0 -> "4"). */
    public static String number2String(Double d) {
        if (d == null) return null;
        return d == Math.rint(d) && !d.isInfinite() ? String.valueOf(d.longValue()) : String.valueOf(d);
    }
}
