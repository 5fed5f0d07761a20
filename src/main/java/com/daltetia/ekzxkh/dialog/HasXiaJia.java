/*
 * Error prompt that, when shown, toasts that the goods item does not exist or was taken off sale
 * and closes the FrgGoodsDetail screen; dismiss does nothing.
 */
package com.daltetia.ekzxkh.dialog;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.mdx.framework.utility.Helper;

public class HasXiaJia implements ErrorPrompt {
    private Context context;
    private ErrorMsg errorMsg;

    public HasXiaJia(Context context) {
        this.context = context;
    }

    @Override
    public void setMsg(ErrorMsg em) {
        this.errorMsg = em;

    }

    @Override
    public void show() {
        Helper.toast("商品不存在或已下架", this.context);
        Frame.HANDLES.close("FrgGoodsDetail");
    }

    @Override
    public void dismiss() {
    }
}
