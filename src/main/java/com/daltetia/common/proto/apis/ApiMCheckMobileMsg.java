package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MCheckMobileMsg"; only ApisFactory names it. */
public class ApiMCheckMobileMsg extends ApiUpdate {
}
