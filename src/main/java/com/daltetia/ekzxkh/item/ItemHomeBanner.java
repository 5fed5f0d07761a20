/*
 * Wraps item_home_banner in a BaseItemNew holder around a CirleCurr. The indicator colours are set
 * once in the constructor. set then casts the card's item to MFocusList and installs an
 * AdaJiaodiantu adapter over its list.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaJiaodiantu;
import com.daltetia.ekzxkh.card.CardItemHomeBanner;

public class ItemHomeBanner extends BaseItemNew {

	public ItemHomeBanner(View view, Context c) {
		super(view);
		this.context = c;
		intiView();
	}

	@SuppressLint("InflateParams")
	public static ItemHomeBanner getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView;
		// With no parent the layout inflates on its own. Otherwise the parent supplies layout
		// params, and attachToRoot false leaves adding the view to the caller.
		if (parent == null) {
			convertView = flater.inflate(R.layout.item_home_banner, null);
		} else {
			convertView = flater.inflate(R.layout.item_home_banner, parent,
					false);
		}
		ItemHomeBanner item = new ItemHomeBanner(convertView, context);
		return item;
	}

	private void intiView() {
		findVMethod();
		// Both indicator colours are parsed from hex strings once per holder, and set does not
		// change them.
		mCirleCurr.setFillColor(Color.parseColor("#3BB120"));
		mCirleCurr.setPageColor(Color.parseColor("#77000000"));
	}
	public CirleCurr mCirleCurr;
	private void findVMethod() {
		mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
	}

	public void set(int posion, CardItemHomeBanner card) {
		this.card = card;
		// The cast requires card.item to be an MFocusList. A new adapter is built on every call,
		// and posion is not read.
		MFocusList mFocusList = (MFocusList) card.item;
		mCirleCurr.setAdapter(new AdaJiaodiantu(context, mFocusList.list));
	}

}
