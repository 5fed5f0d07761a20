package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MEditClientGoods"; only ApisFactory names it. */
public class ApiMEditClientGoods extends ApiUpdate {
}
