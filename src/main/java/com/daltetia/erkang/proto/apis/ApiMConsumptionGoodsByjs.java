package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MConsumptionGoodsByjs"; only ApisFactory names it. */
public class ApiMConsumptionGoodsByjs extends ApiUpdate {
}
