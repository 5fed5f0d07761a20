package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreNotifyList"; only ApisFactory names it. */
public class ApiMStoreNotifyList extends ApiUpdate {
}
