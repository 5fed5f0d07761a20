package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreGoodsDetail"; only ApisFactory names it. */
public class ApiMStoreGoodsDetail extends ApiUpdate {
}
