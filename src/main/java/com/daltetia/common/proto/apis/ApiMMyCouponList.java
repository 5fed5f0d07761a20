package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MMyCouponList"; only ApisFactory names it. */
public class ApiMMyCouponList extends ApiUpdate {
}
