package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MDelStoreExpress"; only ApisFactory names it. */
public class ApiMDelStoreExpress extends ApiUpdate {
}
