package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MClientOrderReport"; only ApisFactory names it. */
public class ApiMClientOrderReport extends ApiUpdate {
}
