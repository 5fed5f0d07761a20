package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MSStaffList"; only ApisFactory names it. */
public class ApiMSStaffList extends ApiUpdate {
}
