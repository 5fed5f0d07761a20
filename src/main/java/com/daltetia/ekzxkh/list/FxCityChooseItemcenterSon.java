/*
 * List row that shows one city name and makes that city current when tapped. getView inflates the
 * row and tags it with a new holder, and the constructor binds the views and installs the click
 * listener. set stores the MCity that the listener reads, so set must run before a tap.
 */
package com.daltetia.ekzxkh.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.BaseItem;
import com.daltetia.fx.proto.MCity;

public class FxCityChooseItemcenterSon extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_itemcenter_son, null);
		view.setTag(new FxCityChooseItemcenterSon(view));
		return view;
	}

	public FxCityChooseItemcenterSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public TextView mTextView_zimu;
	public LinearLayout mLinearLayout;

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mTextView_zimu = (TextView) contentview
				.findViewById(R.id.mTextView_zimu);
		mLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The tap writes the city's code to F.areaCode and saves its name and code through
				// F. It then sends a ModelCity with type 1 to the two comma-separated targets.
				F.areaCode = item.code;
				F.saveCity(item.name);
				F.saveCode(item.code);
				ModelCity mModelCity = new ModelCity(item.code,item.name);
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgExShouye", 1, mModelCity);
			}
		});
	}

	public MCity item;

	@SuppressLint("NewApi")
	public void set(MCity item) {
		this.item = item;
		mTextView_zimu.setText(item.name);
	}
}
