package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreLogout"; only ApisFactory names it. */
public class ApiMStoreLogout extends ApiUpdate {
}
