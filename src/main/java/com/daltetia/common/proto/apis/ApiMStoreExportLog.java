package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreExportLog"; only ApisFactory names it. */
public class ApiMStoreExportLog extends ApiUpdate {
}
