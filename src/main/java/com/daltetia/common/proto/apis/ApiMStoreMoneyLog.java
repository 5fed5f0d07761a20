package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreMoneyLog"; only ApisFactory names it. */
public class ApiMStoreMoneyLog extends ApiUpdate {
}
