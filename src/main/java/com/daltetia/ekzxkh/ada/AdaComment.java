/*
 * Shows MGoodsComment records through Comment row holders. Each holder gets the goods-type number
 * given at construction, so every row in one list is drawn for the same type.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.ekzxkh.item.Comment;

import java.util.List;

public class AdaComment extends MAdapter<MGoodsComment> {

	/**
	 * Fixed for the adapter's lifetime; the same value reaches every row through Comment.set.
	 */
	private int shangpin_type;

	public AdaComment(Context context, List<MGoodsComment> list, int pShangPinType) {
		super(context, list);
		this.shangpin_type = pShangPinType;
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MGoodsComment item = get(i);
		if (view == null) {
			view = Comment.getView(getContext(), viewgroup);
		}
		Comment mComment = (Comment) view.getTag();
		mComment.set(item, shangpin_type);
		return view;
	}
}
