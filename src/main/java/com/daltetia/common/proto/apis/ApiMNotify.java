package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MNotify"; only ApisFactory names it. */
public class ApiMNotify extends ApiUpdate {
}
