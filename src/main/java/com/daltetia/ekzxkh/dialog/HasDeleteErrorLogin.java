/*
 * Error prompt that, when shown, calls F.Login with three empty strings, logs out of RongIM and
 * then calls F.showToast2Login; dismiss does nothing.
 */
package com.daltetia.ekzxkh.dialog;

import android.content.Context;

import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.daltetia.ekzxkh.F;

import io.rong.imkit.RongIM;

public class HasDeleteErrorLogin implements ErrorPrompt {
    private Context context;
    private ErrorMsg errorMsg;

    public HasDeleteErrorLogin(Context context) {
        this.context = context;
    }

    @Override
    public void setMsg(ErrorMsg em) {
        this.errorMsg = em;

    }

    @Override
    public void show() {
        F.Login("", "", "");
        RongIM.getInstance().logout();
        F.showToast2Login(context);
    }

    @Override
    public void dismiss() {
    }
}
