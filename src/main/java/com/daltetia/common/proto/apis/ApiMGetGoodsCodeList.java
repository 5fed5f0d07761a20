package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MGetGoodsCodeList"; only ApisFactory names it. */
public class ApiMGetGoodsCodeList extends ApiUpdate {
}
