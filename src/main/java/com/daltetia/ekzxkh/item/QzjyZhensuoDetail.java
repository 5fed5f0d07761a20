/*
 * Holder for a goods card that shows an MMiniGoods logo, title and one more text line. getView
 * inflates the layout and tags it with a new holder. set copies the goods fields into the views
 * and keeps no reference to the item.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MMiniGoods;

public class QzjyZhensuoDetail extends BaseItem {
	public MImageView mMImageView_top;
	public TextView mTextView_name;
	public TextView mTextView_content;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_qzjy_zhensuo_detail, null);
        v.setTag(new QzjyZhensuoDetail(v));
		return v;
	}

	public QzjyZhensuoDetail(View view) {
		contentview = view;
		context = contentview.getContext();
        initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		mMImageView_top = (MImageView) contentview
				.findViewById(R.id.mMImageView_top);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
	}

	public void set(MMiniGoods item) {

		mMImageView_top.setObj(item.logo);
		mTextView_name.setText(item.title);
		// The lower text view shows oldPrice rather than any descriptive text.
		mTextView_content.setText(item.oldPrice);

	}

}
