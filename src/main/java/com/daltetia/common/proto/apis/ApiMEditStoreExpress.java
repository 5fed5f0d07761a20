package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MEditStoreExpress"; only ApisFactory names it. */
public class ApiMEditStoreExpress extends ApiUpdate {
}
