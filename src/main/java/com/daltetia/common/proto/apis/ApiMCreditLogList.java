package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MCreditLogList"; only ApisFactory names it. */
public class ApiMCreditLogList extends ApiUpdate {
}
