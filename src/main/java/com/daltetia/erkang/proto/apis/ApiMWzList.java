package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MWzList"; only ApisFactory names it. */
public class ApiMWzList extends ApiUpdate {
}
