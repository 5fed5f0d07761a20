/*
 * Renders a notification row from an MNotify record. getView inflates the layout and tags it with
 * a Tzh holder, whose constructor finds the icon and three text views. set writes the title,
 * content and creation time into those views. It also picks the icon from a kind number supplied
 * by the caller and tints the icon background by read state.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.daltetia.ekzxkh.R;

@SuppressLint("InflateParams")
public class Tzh extends BaseItem {

	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_tzh, null);
		convertView.setTag(new Tzh(convertView));
		return convertView;
	}

	public Tzh(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	public ImageView mImageView;
	public TextView mTextView_title;
	public TextView mTextView_content;
	public TextView mTextView_time;

	private void findVMethod() {
		mImageView = (ImageView) contentview.findViewById(R.id.mImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
	}

	public void set(MNotify item, int type1) {
		// type1 1 and 2 each select one of two icons. Any other value leaves whatever image the
		// view already shows, including one from a previous binding.
		if (type1 == 1) {
			mImageView.setImageResource(R.drawable.ekzx_ic_tongzhi_n);
		} else if (type1 == 2) {
			mImageView.setImageResource(R.drawable.ekzx_ic_xiaoxi_n);
		}

		mTextView_title.setText(item.title);
		mTextView_content.setText(item.content);
		mTextView_time.setText(item.createTime);
		// isRead 1 gives a grey background, and every other value, including 0, gives the yellow
		// one.
		if (item.isRead == 1) {
			mImageView.setBackgroundColor(Color.parseColor("#DCDCDC"));
		} else {
			mImageView.setBackgroundColor(Color.parseColor("#FFC939"));
		}

	}

}
