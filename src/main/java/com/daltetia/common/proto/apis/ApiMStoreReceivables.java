package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreReceivables"; only ApisFactory names it. */
public class ApiMStoreReceivables extends ApiUpdate {
}
