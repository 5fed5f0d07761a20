package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MClientGoodsList"; only ApisFactory names it. */
public class ApiMClientGoodsList extends ApiUpdate {
}
