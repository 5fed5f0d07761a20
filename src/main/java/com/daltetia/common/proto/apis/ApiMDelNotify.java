package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MDelNotify"; only ApisFactory names it. */
public class ApiMDelNotify extends ApiUpdate {
}
