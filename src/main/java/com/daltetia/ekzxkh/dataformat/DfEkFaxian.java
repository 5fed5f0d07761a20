/*
 * Converts a goods-list response into rows of two goods each for AdaEkFaxian. Another page is
 * requested whenever the last response held at least ten goods.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.ekzxkh.ada.AdaEkFaxian;
import com.daltetia.ekzxkh.view.Model2FaXian;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 发现
 */
public class DfEkFaxian extends DataFormat {

    int size = 1;

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context ctx, Son son, int page) {

        // size counts goods, not rows. For example, 10 goods make 5 rows and allow a next page,
        // while 9 goods also make 5 rows but stop paging.
        size = ((MMiniGoodsList) son.getBuild()).list.size();

        List<Model2FaXian> listAll = new ArrayList<>();
        for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
            // Only even indexes open a row, and the following index fills the second slot. An odd
            // count leaves the last row with just its first goods: 5 goods give rows (0,1), (2,3)
            // and (4).
            if (i % 2 == 0) {
                Model2FaXian mModel2FaXian = new Model2FaXian();
                mModel2FaXian.setmMCreditGoods1(((MMiniGoodsList) son.getBuild()).list.get(i));
                if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1) {
                    mModel2FaXian.setmMCreditGoods2(((MMiniGoodsList) son.getBuild()).list.get(i + 1));
                }
                listAll.add(mModel2FaXian);
            }
        }

        return new AdaEkFaxian(ctx, listAll);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
