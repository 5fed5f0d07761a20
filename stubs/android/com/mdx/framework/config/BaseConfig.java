// Stand-in for the com.mdx.framework library: BaseConfig, the server base URI setting.
package com.mdx.framework.config;

public class BaseConfig {
    private static String uri;

    /** setUri's value, else system property "ekzxkh.server", else http://127.0.0.1:8080. */
    public static String getUri() {
        return uri != null ? uri : System.getProperty("ekzxkh.server", "http://127.0.0.1:8080");
    }

    public static void setUri(String u) {
        uri = u;
    }
}
