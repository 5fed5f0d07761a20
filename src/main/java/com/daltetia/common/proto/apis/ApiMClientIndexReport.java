package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MClientIndexReport"; only ApisFactory names it. */
public class ApiMClientIndexReport extends ApiUpdate {
}
