package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreBindPhone"; only ApisFactory names it. */
public class ApiMStoreBindPhone extends ApiUpdate {
}
