package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreYuyueSum"; only ApisFactory names it. */
public class ApiMStoreYuyueSum extends ApiUpdate {
}
