/*
 * Turns a group list into one card per group, CardWodeWkt or CardWkt, and records each group's
 * userId in the shared static F.qunZhuIds collection, which DfWktNew also fills. While ifFirst is
 * true, every call sends message 1 to FrgWeiketang, and reload sets the flag to true. The
 * Integer.MAX_VALUE test limits loading to one page in practice.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.CGroupList;
import com.daltetia.ekzxkh.card.CardWkt;
import com.daltetia.ekzxkh.card.CardWodeWkt;

import io.rong.app.F;

import java.util.ArrayList;
import java.util.List;

public class DfWkt extends DataFormat {

    int size = 1;
    public boolean ifFirst = true;

    @Override
    public void reload() {
        ifFirst =true;
    }

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context ctx, Son son, int page) {

        if(ifFirst){
            Frame.HANDLES.sentAll("FrgWeiketang", 1, null);
        }

        List<Card<?>> mAdapter = new ArrayList<Card<?>>();
        for (int i = 0; i < ((CGroupList) son.getBuild()).group.size(); i++) {

            // The contains check skips an id already in the collection, so several groups with one
            // owner add that id once.
            if (!F.qunZhuIds.contains(((CGroupList) son.getBuild()).group.get(i).userId)) {
                F.qunZhuIds.add(((CGroupList) son.getBuild()).group.get(i).userId);
            }
            Card<?> mCard = null;
            // State 0 always yields CardWodeWkt, whatever the role. For any other state, role 0
            // yields CardWkt and other roles yield CardWodeWkt: state 1 with role 1 gives
            // CardWodeWkt.
            if(((CGroupList) son.getBuild()).group.get(i).state==0){//我的群
                mCard = new CardWodeWkt(((CGroupList) son.getBuild()).group.get(i));
                mAdapter.add(mCard);
            }else{//公共群

            if (((CGroupList) son.getBuild()).group.get(i).role == 0) {//圈员
                mCard = new CardWkt(((CGroupList) son.getBuild()).group.get(i));
                mAdapter.add(mCard);
            } else {
                mCard = new CardWodeWkt(((CGroupList) son.getBuild()).group.get(i));
                mAdapter.add(mCard);
            }
            }

        }
      return   new CardAdapter(ctx,mAdapter);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
