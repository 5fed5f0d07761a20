package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MSStaffListByjs"; only ApisFactory names it. */
public class ApiMSStaffListByjs extends ApiUpdate {
}
