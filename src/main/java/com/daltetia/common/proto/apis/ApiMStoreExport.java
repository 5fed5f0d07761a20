package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MStoreExport"; only ApisFactory names it. */
public class ApiMStoreExport extends ApiUpdate {
}
