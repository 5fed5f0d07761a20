package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MClientIncomeReport"; only ApisFactory names it. */
public class ApiMClientIncomeReport extends ApiUpdate {
}
