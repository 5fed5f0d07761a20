package com.daltetia.fx.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MShopCategoryList"; only ApisFactory names it. */
public class ApiMShopCategoryList extends ApiUpdate {
}
