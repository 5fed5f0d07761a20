// Stand-in for the com.mdx.framework library: UpdateOne, one request (method name, key/value pairs, optional Wire body).
package com.mdx.framework.server.api;

public class UpdateOne {
    private final String name;
    private final String[][] params;
    private final Object message;
    ApiUpdate apiUpdate;

    public UpdateOne(String name, String[][] params) {
        this(name, params, null);
    }

    public UpdateOne(String name, String[][] params, Object message) {
        this.name = name;
        this.params = params;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public String[][] getParams() {
        return params;
    }

    public Object getMessage() {
        return message;
    }

    public ApiUpdate getApiUpdate() {
        return apiUpdate;
    }

    public UpdateOne setPage(long page) {
        if (apiUpdate != null) apiUpdate.setPage(page);
        return this;
    }

    public UpdateOne setHaspage(boolean hasPage) {
        if (apiUpdate != null) apiUpdate.setHasPage(hasPage);
        return this;
    }
}
