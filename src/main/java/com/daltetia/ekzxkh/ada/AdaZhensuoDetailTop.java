package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.ekzxkh.item.ZhensuoDetailTop;
import com.daltetia.fx.proto.MStore;

import java.util.List;

/**
 * Store header rows built by ZhensuoDetailTop; a row is inflated once and then reused, with its
 * holder kept as the view tag. Each row is bound to its own store; the adapter holds no comments.
 */
public class AdaZhensuoDetailTop extends MAdapter<MStore> {

    public AdaZhensuoDetailTop(Context context, List<MStore> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final MStore item = get(position);
        if (convertView == null) {
            convertView = ZhensuoDetailTop.getView(getContext(), parent);
        }
        ZhensuoDetailTop mZhensuoDetailTop = (ZhensuoDetailTop) convertView.getTag();
        mZhensuoDetailTop.set(item, new MGoodsCommentList());

        return convertView;
    }
}
