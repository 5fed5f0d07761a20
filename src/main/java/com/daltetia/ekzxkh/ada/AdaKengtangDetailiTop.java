/*
 * Creates or reuses KengtangDetailiTop rows for an MCate list. The holder is fetched from the tag,
 * but no item is bound to it, so a row's content does not depend on position i.
 */
package com.daltetia.ekzxkh.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.item.KengtangDetailiTop;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaKengtangDetailiTop extends MAdapter<MCate> {

	public AdaKengtangDetailiTop(Context context, List<MCate> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final MCate item = get(i);
		if (view == null) {
			view = KengtangDetailiTop.getView(getContext(), viewgroup);
		}
		KengtangDetailiTop mKengtangDetailiTop = (KengtangDetailiTop) view.getTag();
		return view;
	}
}
