/*
 * Binds one CFriend record into a list row and lets the user send a friend request from it.
 * getView inflates the row layout and tags it with a SouSuo holder. The constructor looks up the
 * child views once, and set fills them from a record and keeps that record in item. Tapping the
 * request button loads the add-apply API with item.id, so set must run before any tap. The string
 * handed to load is the same as the name of the public CFriendAddApply method, which shows a
 * toast.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.R;

@SuppressLint("InflateParams")
public class SouSuo extends BaseItem {

	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_xinshengqing, null);
		convertView.setTag(new SouSuo(convertView));
		return convertView;
	}

	public SouSuo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public CFriend item;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_time;
	public TextView mTextView_ty2;
	public TextView mTextView_ty3;
	public ImageView mImageView_line_last;

	private void findVMethod() {
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_ty2 = (TextView) contentview.findViewById(R.id.mTextView_ty2);
		mTextView_ty3 = (TextView) contentview.findViewById(R.id.mTextView_ty3);
		mImageView_line_last = (ImageView) contentview.findViewById(R.id.mImageView_line_last);

		// The handler reads item when it is tapped, not when it is bound, so a recycled row sends
		// the id of whatever record set bound last.
		mTextView_ty2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ApisFactory.getApiCFriendAddApply().load(context, SouSuo.this,
						"CFriendAddApply", item.id);
			}
		});
	}

	/**
	 * The Son response is never read, so every call shows the same toast.
	 */
	public void CFriendAddApply(final Son son) {
		Helper.toast("申请成功,请等待对方处理", context);
	}

	public void set(CFriend item) {
		this.item = item;
		mTextView_ty2.setText("申请添加");
		mMImageView.setObj(item.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(item.nickName);
		mTextView_time.setText("(" + item.sign + ")");

		// Exactly one of the two labels ends up visible. isFriend 1 shows mTextView_ty3 and hides
		// the request button, and any other value does the reverse. Both branches set both views,
		// so a row recycled from a friend is reset correctly.
		if (item.isFriend == 1) {
			mTextView_ty3.setVisibility(View.VISIBLE);
			mTextView_ty2.setVisibility(View.GONE);
		} else {
			mTextView_ty3.setVisibility(View.GONE);
			mTextView_ty2.setVisibility(View.VISIBLE);
		}

	}

}
