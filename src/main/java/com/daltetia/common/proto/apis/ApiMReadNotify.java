package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MReadNotify"; only ApisFactory names it. */
public class ApiMReadNotify extends ApiUpdate {
}
