/*
 * Holds one permission name string as a constant, for other code to refer to.
 */
package com.daltetia.ekzxkh;

public final class Manifest { 
    public static final class permission { 
        public static final String ekzxkh="getui.permission.GetuiService.com.daltetia.ekzxkh";
    } 
}
