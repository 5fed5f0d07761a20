package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MCardList"; only ApisFactory names it. */
public class ApiMCardList extends ApiUpdate {
}
