/*
 * Shows two CGroup entries side by side in one list row, taken from a Model2Wkt pair. set fills
 * the left half from getmCGroup1. When getmCGroup2 is not null it fills the right half; otherwise
 * it makes the right half INVISIBLE. Each half's click handler reads the stored item when tapped.
 * It then opens FrgKetangDetail in TitleAct with that entry's id under the key "id", or calls
 * F.showToast2Login when F.UserId is empty.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgKetangDetail;
import com.daltetia.ekzxkh.view.Model2Wkt;

@SuppressLint("InflateParams")
public class WktNew extends BaseItem {

	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_wkt_new, null);
		convertView.setTag(new WktNew(convertView));
		return convertView;
	}

	public WktNew(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_content;
	public TextView mTextView_price;
	public LinearLayout mLinearLayout2;
	public MImageView mMImageView2;
	public TextView mTextView_title2;
	public TextView mTextView_content2;
	public TextView mTextView_price2;

	private void findVMethod() {
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		mLinearLayout2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout2);
		mMImageView2 = (MImageView) contentview.findViewById(R.id.mMImageView2);
		mTextView_title2 = (TextView) contentview
				.findViewById(R.id.mTextView_title2);
		mTextView_content2 = (TextView) contentview
				.findViewById(R.id.mTextView_content2);
		mTextView_price2 = (TextView) contentview
				.findViewById(R.id.mTextView_price2);

		// The two handlers follow the same pattern and differ only in which entry of the pair
		// supplies the id.
		mLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(context);
				} else {
					Helper.startActivity(context, FrgKetangDetail.class,
							TitleAct.class, "id", item.getmCGroup1().id);
				}
			}
		});

		mLinearLayout2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(context);
				} else {
					Helper.startActivity(context, FrgKetangDetail.class,
							TitleAct.class, "id", item.getmCGroup2().id);
				}
			}
		});
	}

	public Model2Wkt item;

	/**
	 * getmCGroup1 is read without a null check, so a pair must always carry a first entry; only
	 * the second entry may be null.
	 */
	public void set(Model2Wkt item) {
		this.item = item;
		mMImageView.setObj(item.getmCGroup1().logo);
		mTextView_title.setText(item.getmCGroup1().name);
		// resType 1 puts ekzx_ic_yin at the left of the title, and every other value uses
		// ekzx_ic_shi. The second title follows the same rule below.
		if (item.getmCGroup1().resType == 1) {
			mTextView_title.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ekzx_ic_yin, 0, 0, 0);
		} else {
			mTextView_title.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ekzx_ic_shi, 0, 0, 0);
		}
		mTextView_content.setText(item.getmCGroup1().info);
		mTextView_price.setText("￥" + item.getmCGroup1().price);

		// Visibility is set in both branches, so a recycled row that once hid its right half shows
		// it again when a second entry arrives.
		if (item.getmCGroup2() != null) {
			mLinearLayout2.setVisibility(View.VISIBLE);
			mMImageView2.setObj(item.getmCGroup2().logo);
			mTextView_title2.setText(item.getmCGroup2().name);
			mTextView_content2.setText(item.getmCGroup2().info);
			mTextView_price2.setText("￥" + item.getmCGroup2().price);

			if (item.getmCGroup2().resType == 1) {
				mTextView_title2.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.ekzx_ic_yin, 0, 0, 0);
			} else {
				mTextView_title2.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.ekzx_ic_shi, 0, 0, 0);
			}
		} else {
			// INVISIBLE, unlike GONE, keeps the right half in the layout. This way the arrangement
			// of the left half does not change when it is alone in the row.
			mLinearLayout2.setVisibility(View.INVISIBLE);
		}
	}

}
