package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MClientVisitReport"; only ApisFactory names it. */
public class ApiMClientVisitReport extends ApiUpdate {
}
