/*
 * Shows the CGroup given at construction in a Wkt view and makes the whole row clickable. A click
 * with an empty F.UserId calls F.showToast2Login; otherwise it opens FrgKetangDetail inside
 * TitleAct, passing the group's id under the key "id".
 */
package com.daltetia.ekzxkh.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.frg.FrgKetangDetail;
import com.daltetia.ekzxkh.item.Wkt;

public class CardWkt extends Card<CGroup> {
	public CardWkt(CGroup item) {
		type = 8016;
		this.item = item;
	}

	public CGroup item;

	@Override
	public View getView(final Context context, View convertView) {
		if (convertView == null)
			convertView = Wkt.getView(context, null);
		Wkt holder = (Wkt) convertView.getTag();
		holder.set(item);
		// The listener is replaced on every getView, so a recycled view opens the group it
		// currently shows, not the one it was first built for.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// F.UserId is read at click time, so a login made after the list was drawn takes
				// effect without rebinding.
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(context);
				} else {
					Helper.startActivity(context, FrgKetangDetail.class, TitleAct.class, "id", item.id);
				}
			}
		});
		return convertView;
	}
}
