/*
 * FrgTzh subclass that fixes type 3 and swaps in AdaBj for the rows.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;

import com.daltetia.common.proto.MNotify;
import com.daltetia.ekzxkh.ada.AdaBj;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

/**
 * Message centre page of the high-temperature alarms (type 3); a row shows time and temperature.
 */
public class FrgBj extends FrgTzh {

    public FrgBj() {
        // Set in the constructor, so every instance has type 3 from the moment it is created.
        type = 3;
    }

    @Override
    protected MAdapter<?> adapter(Context ctx, List<MNotify> list) {
        return new AdaBj(ctx, list);
    }
}
