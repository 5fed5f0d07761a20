package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MGetDoctorInfo"; only ApisFactory names it. */
public class ApiMGetDoctorInfo extends ApiUpdate {
}
