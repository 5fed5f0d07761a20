package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MAddShopCart"; only ApisFactory names it. */
public class ApiMAddShopCart extends ApiUpdate {
}
