/*
 * List row that only displays a city's name and has no click handling. getView inflates the row
 * layout and tags the view with a new holder, and set writes the given MCity's name into the text
 * view found during construction.
 */
package com.daltetia.ekzxkh.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.BaseItem;
import com.daltetia.fx.proto.MCity;

public class FxCitySousuo extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_sousuo, null);
		view.setTag(new FxCitySousuo(view));
		return view;
	}

	public FxCitySousuo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private TextView mTextView_name;

	private void initView() {
		contentview.setTag(this);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
	}

	/**
	 * item must not be null, and nothing of it is kept after the name is copied into the view.
	 */
	public void set(MCity item) {
		mTextView_name.setText(item.name);
	}
}
