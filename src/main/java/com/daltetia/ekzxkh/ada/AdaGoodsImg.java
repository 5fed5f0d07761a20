/*
 * Adapter over image strings: each position gets an Src tile filled with its string.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.Src;

import java.util.List;

/**
 * Banner pages of goods images (file ids or urls), each shown by an Src tile.
 */
public class AdaGoodsImg extends MAdapter<String> {

    public AdaGoodsImg(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewgroup) {
        if (view == null) {
            view = Src.getView(getContext(), viewgroup);
            // Applied only when a tile is first inflated, so every page fills the banner in both
            // directions. Recycled views keep these params.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ((Src) view.getTag()).set(get(i));
        return view;
    }
}
