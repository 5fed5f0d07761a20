package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreLogin"; only ApisFactory names it. */
public class ApiMStoreLogin extends ApiUpdate {
}
