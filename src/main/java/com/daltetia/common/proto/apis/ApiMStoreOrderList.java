package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreOrderList"; only ApisFactory names it. */
public class ApiMStoreOrderList extends ApiUpdate {
}
