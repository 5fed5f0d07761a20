/*
 * Adapter showing one ItemPingLun comment form per ordered goods. Row i is bound to goods i and to
 * the same index in comments.comment, so that list must hold at least as many entries as there are
 * goods.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.widget.ItemPingLun;

import java.util.List;

/**
 * Comment form per ordered goods; row i edits comment i of the list sent by MAddComment.
 */
public class AdaPingLun extends MAdapter<MOrderGoods> {
    /**
     * Shared with the code that later sends the comments, so edits made through the rows end up in
     * this object.
     */
    private MCartCommentList comments;

    public AdaPingLun(Context context, List<MOrderGoods> list, MCartCommentList comments) {
        super(context, list);
        this.comments = comments;
    }

    @Override
    public View getview(int i, View view, ViewGroup viewgroup) {
        // A recycled view is reused, and only a new one is created when none is supplied.
        if (view == null) view = new ItemPingLun(getContext());
        ((ItemPingLun) view).set(get(i), comments.comment.get(i));
        return view;
    }
}
