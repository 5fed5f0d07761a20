package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreTimeInfo"; only ApisFactory names it. */
public class ApiMStoreTimeInfo extends ApiUpdate {
}
