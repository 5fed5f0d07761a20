/*
 * Holds the views of one entry in a course detail list and fills them from an MCate plus the
 * CGroup it belongs to. It shows a circular group logo, the entry's title and time, and a leading
 * icon on the title picked by the group's resType. getView inflates the layout and keeps the
 * holder as the view's tag.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MCate;

public class KengtangDetail extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_kengtang_detail, null);
		KengtangDetail mOpenVipItem = new KengtangDetail(convertView);
		convertView.setTag(mOpenVipItem);
		return convertView;
	}

	public KengtangDetail(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public MImageView mMImageView;
	public TextView mTextView_title, mTextView_content;

	private void findVMethod() {
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
	}

	public CGroup mCGroup;

	public void set(final MCate mMCate, final CGroup mCGroup) {
		// The group is kept in mCGroup so it can still be reached through the holder after
		// binding.
		this.mCGroup = mCGroup;
		// resType 1 selects ekzx_ic_yin, and every other value, 0 included, selects ekzx_ic_shi.
		if (mCGroup.resType == 1) {
			mTextView_title.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ekzx_ic_yin, 0, 0, 0);
		} else {
			mTextView_title.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ekzx_ic_shi, 0, 0, 0);
		}
		mMImageView.setObj(mCGroup.logo);
		mMImageView.setCircle(true);
		mTextView_title.setText(mMCate.title);
		mTextView_content.setText(mMCate.time);
	}
}
