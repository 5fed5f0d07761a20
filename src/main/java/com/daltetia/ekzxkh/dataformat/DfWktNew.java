/*
 * Pairs the groups of a group list into two-group rows for AdaWktNew, recording each group's
 * userId in the static F.qunZhuIds collection that DfWkt also fills. While ifFirst is true, every
 * call sends message 1 to FrgWeiketang, and reload sets the flag to true. hasNext compares size
 * with Integer.MAX_VALUE, so one page loads in practice.
 */
package com.daltetia.ekzxkh.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.CGroupList;
import com.daltetia.ekzxkh.ada.AdaWktNew;
import com.daltetia.ekzxkh.view.Model2Wkt;

import io.rong.app.F;

import java.util.ArrayList;
import java.util.List;

public class DfWktNew extends DataFormat {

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

        List<Model2Wkt> listAll = new ArrayList<>();
        for (int i = 0; i < ((CGroupList) son.getBuild()).group.size(); i++) {

            // Runs before the even-index test, so groups that land in a row's second slot are
            // recorded too.
            if (!F.qunZhuIds.contains(((CGroupList) son.getBuild()).group.get(i).userId)) {
                F.qunZhuIds.add(((CGroupList) son.getBuild()).group.get(i).userId);
            }

            // Even indexes open a row and take the next group as partner if one exists: 3 groups
            // yield rows (0,1) and (2).
            if (i % 2 == 0) {
                Model2Wkt mModel2FaXian = new Model2Wkt();
                mModel2FaXian.setmCGroup1(((CGroupList) son.getBuild()).group.get(i));
                if (((CGroupList) son.getBuild()).group.size() > i + 1) {
                    mModel2FaXian.setmCGroup2(((CGroupList) son.getBuild()).group.get(i + 1));
                }
                listAll.add(mModel2FaXian);
            }
        }
        return new AdaWktNew(ctx,listAll);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
