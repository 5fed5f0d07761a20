package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MForgetStorePassword"; only ApisFactory names it. */
public class ApiMForgetStorePassword extends ApiUpdate {
}
