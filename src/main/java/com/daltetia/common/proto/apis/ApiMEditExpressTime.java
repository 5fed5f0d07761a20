package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MEditExpressTime"; only ApisFactory names it. */
public class ApiMEditExpressTime extends ApiUpdate {
}
