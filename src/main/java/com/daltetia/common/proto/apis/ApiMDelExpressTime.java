package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MDelExpressTime"; only ApisFactory names it. */
public class ApiMDelExpressTime extends ApiUpdate {
}
