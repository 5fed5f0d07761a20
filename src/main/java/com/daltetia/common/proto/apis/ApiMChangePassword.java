package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MChangePassword"; only ApisFactory names it. */
public class ApiMChangePassword extends ApiUpdate {
}
