package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MDoctorLogout"; only ApisFactory names it. */
public class ApiMDoctorLogout extends ApiUpdate {
}
