package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/** Request class for "MFeedback"; only ApisFactory names it. */
public class ApiMFeedback extends ApiUpdate {
}
