package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MAppointmentList"; only ApisFactory names it. */
public class ApiMAppointmentList extends ApiUpdate {
}
