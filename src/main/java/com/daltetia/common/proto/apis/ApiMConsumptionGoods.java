package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MConsumptionGoods"; only ApisFactory names it. */
public class ApiMConsumptionGoods extends ApiUpdate {
}
