package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MClientOrderUpdate"; only ApisFactory names it. */
public class ApiMClientOrderUpdate extends ApiUpdate {
}
