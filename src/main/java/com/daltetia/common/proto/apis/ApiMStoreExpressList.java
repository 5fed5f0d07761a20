package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreExpressList"; only ApisFactory names it. */
public class ApiMStoreExpressList extends ApiUpdate {
}
