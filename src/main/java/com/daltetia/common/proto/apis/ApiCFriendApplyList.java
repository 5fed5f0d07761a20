package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "CFriendApplyList"; only ApisFactory names it. */
public class ApiCFriendApplyList extends ApiUpdate {
}
