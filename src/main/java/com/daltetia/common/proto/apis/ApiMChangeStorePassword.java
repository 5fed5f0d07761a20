package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MChangeStorePassword"; only ApisFactory names it. */
public class ApiMChangeStorePassword extends ApiUpdate {
}
