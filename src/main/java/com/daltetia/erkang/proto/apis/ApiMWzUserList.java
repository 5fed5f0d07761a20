package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MWzUserList"; only ApisFactory names it. */
public class ApiMWzUserList extends ApiUpdate {
}
