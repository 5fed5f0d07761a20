package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MClientChangePrice"; only ApisFactory names it. */
public class ApiMClientChangePrice extends ApiUpdate {
}
