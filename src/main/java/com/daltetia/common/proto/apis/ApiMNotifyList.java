package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MNotifyList"; only ApisFactory names it. */
public class ApiMNotifyList extends ApiUpdate {
}
