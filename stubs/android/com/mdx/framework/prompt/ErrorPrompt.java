// Stand-in for the com.mdx.framework library: ErrorPrompt, a prompt the ApiManager creates for a server error code.
package com.mdx.framework.prompt;

import com.mdx.framework.server.api.ErrorMsg;

public interface ErrorPrompt {
    void setMsg(ErrorMsg msg);

    void show();

    void dismiss();
}
