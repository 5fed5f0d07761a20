package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MCateListByNew"; only ApisFactory names it. */
public class ApiMCateListByNew extends ApiUpdate {
}
