package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "CDoctorGroupList"; only ApisFactory names it. */
public class ApiCDoctorGroupList extends ApiUpdate {
}
