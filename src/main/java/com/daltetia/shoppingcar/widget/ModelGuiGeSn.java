/*
 * Plain holder of one spec group, the goods' price list and the chosen keys.
 */
package com.daltetia.shoppingcar.widget;

import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;

import java.util.ArrayList;
import java.util.List;

/**
 * One spec group of a goods, the goods' price list and the keys (MScSnSon ids) chosen in it.
 */
public class ModelGuiGeSn {
    public MScSn sn;
    public List<MScPriceList> pl;
    public List<String> keys;

    public ModelGuiGeSn(MScSn sn, List<MScPriceList> pl, ArrayList<String> keys) {
        this.sn = sn;
        this.pl = pl;
        // The passed lists are stored, not copied, so the caller and this object share them;
        // getKeys returns that same list.
        this.keys = keys;
    }

    public List<String> getKeys() {
        return keys;
    }

    public List<MScPriceList> getmMScPriceLists() {
        return pl;
    }
}
