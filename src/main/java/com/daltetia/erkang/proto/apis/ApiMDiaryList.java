package com.daltetia.erkang.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MDiaryList"; only ApisFactory names it. */
public class ApiMDiaryList extends ApiUpdate {
}
