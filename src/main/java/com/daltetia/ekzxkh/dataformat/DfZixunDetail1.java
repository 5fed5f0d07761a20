/*
 * Builds one card list per page from an MWzDetailList reply: the card given to the constructor
 * leads the first page only, then each entry becomes a CardZixunDetail1 when its type is 1 or a
 * CardZixunDetail2 otherwise. reload makes the next page start with that leading card again.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.ekzxkh.card.CardZixunDetail1;
import com.daltetia.ekzxkh.card.CardZixunDetail2;
import com.daltetia.ekzxkh.frg.FrgZixunDetail;
import com.daltetia.erkang.proto.MWzDetail;
import com.daltetia.erkang.proto.MWzDetailList;

import java.util.ArrayList;
import java.util.List;

public class DfZixunDetail1 extends DataFormat {

    public int size = 1;
    public boolean isFirst = true;
    public Card mcardYonghu;

    public DfZixunDetail1(Card mcardYonghu) {
        this.mcardYonghu = mcardYonghu;
    }

    @Override
    public boolean hasNext() {
        // With size left at its initial 1 this comparison is false, so no further page is
        // reported.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {

        List<Card<?>> data = new ArrayList<Card<?>>();
        // isFirst is cleared after the first page so the leading card is not repeated on later
        // pages.
        if (isFirst) {
            data.add(mcardYonghu);
            isFirst = false;
        }
        // The FrgZixunDetail notice is sent on every page for which its static isBottom flag is
        // set.
        if (FrgZixunDetail.isBottom) {
            Frame.HANDLES.sentAll("FrgZixunDetail", 1, null);
        }
        for (int i = 0; i < ((MWzDetailList) son.getBuild()).list.size(); i++) {
            // Example: entries of types 1, 2, 1 give CardZixunDetail1, CardZixunDetail2,
            // CardZixunDetail1 in that order, after any leading card.
            if (((MWzDetailList) son.getBuild()).list.get(i).type == 1) {
                Card<MWzDetail> mcardYonghu = new CardZixunDetail1(((MWzDetailList) son.getBuild()).list.get(i));
                data.add(mcardYonghu);
            } else {
                Card<MWzDetail> mcardYiSheng = new CardZixunDetail2(((MWzDetailList) son.getBuild()).list.get(i));
                data.add(mcardYiSheng);
            }

        }
        return new CardAdapter(context, data);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
        isFirst = true;
    }

}
