/*
 * Holds the single image view of a focus-image row and shows an MFocus entry's img in it; getView
 * inflates the layout and stores the holder as the view's tag so callers can get it back with
 * getTag.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.daltetia.ekzxkh.R;

public class Jiaodiantu extends BaseItem {

	public Jiaodiantu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams") 
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_jiaodiantu, null);
		Jiaodiantu mJiaodiantu = new Jiaodiantu(convertView);
		convertView.setTag(mJiaodiantu);
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public MImageView mMImageView;

	private void findVMethod() {
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}

	/**
	 * Only img is read from the entry.
	 */
	public void set(final MFocus item) {
		mMImageView.setObj(item.img);
	}
}
