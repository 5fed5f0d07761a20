/*
 * Binds one MWz record into a list row. The row shows the record's content and time, an optional
 * strip of image thumbnails, and either the reply views or a fixed pending notice. set rebuilds
 * the thumbnail strip from the comma-separated imgs field, adding one Src view per entry. Tapping
 * a thumbnail opens a PhotoShow over all entries, starting at the tapped one. The state and
 * isReply flags decide which status and reply views are visible.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MWz;

import java.util.Arrays;

@SuppressLint("InflateParams")
public class WenzhengJilu extends BaseItem {

	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_wenzheng_jilu, null);
		convertView.setTag(new WenzhengJilu(convertView));
		return convertView;
	}

	public WenzhengJilu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public TextView mTextView_title;
	public LinearLayout mLinearLayout_content;
	public TextView mTextView_time;
	public TextView mTextView_from;
	public TextView mTextView_content;
	public TextView mTextView_state2;
	public TextView mTextView_state;

	private void findVMethod() {
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mLinearLayout_content = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_content);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_from = (TextView) contentview
				.findViewById(R.id.mTextView_from);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_state2 = (TextView) contentview
				.findViewById(R.id.mTextView_state2);
		mTextView_state = (TextView) contentview
				.findViewById(R.id.mTextView_state);
	}

	public void set(final MWz item) {
		// Clearing the strip first keeps thumbnails from a previously bound record out of a
		// recycled row.
		mLinearLayout_content.removeAllViews();
		if (!TextUtils.isEmpty(item.imgs)) {
			mLinearLayout_content.setVisibility(View.VISIBLE);
			// The loop adds one thumbnail per comma-separated entry; for example, "a.jpg,b.jpg"
			// adds two.
			for (int i = 0; i < item.imgs.split(",").length; i++) {
				// position is copied to a final local so each handler opens the viewer at its own
				// image. Tapping the second entry of "a,b,c" starts PhotoShow at "b", with all
				// three entries in the list.
				final int position = i;
				View view = Src.getView(context, null);
				((Src) view.getTag()).set(item.imgs.split(",")[i]);
				mLinearLayout_content.addView(view);
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow mPhotoShow = new PhotoShow(context,
								Arrays.asList(item.imgs.split(",")),
								item.imgs.split(",")[position]);
						mPhotoShow.show();
					}
				});

			}
		} else {
			mLinearLayout_content.setVisibility(View.GONE);
		}
		mTextView_title.setText(item.content);
		mTextView_time.setText(item.time);
		// doctorName is wrapped in a font tag whose colour value comes from R.color.EKE10 through
		// getResources().getColor.
		mTextView_from.setText(Html
				.fromHtml("来自<font color='"
						+ context.getResources().getColor(R.color.EKE10)
						+ "'>" + item.doctorName + "医生</font>的回复"));
		mTextView_state.setText(Html.fromHtml("<font color='"
				+ context.getResources().getColor(R.color.EKE10)
				+ "'>[系统]</font> 医生尚未回复"));
		mTextView_content.setText(item.replyContent);

		if (item.state == 0) {
			mTextView_state2.setVisibility(View.VISIBLE);
		} else {
			mTextView_state2.setVisibility(View.GONE);
		}
		// isReply 0 shows only the fixed notice line and hides the sender line and the reply text.
		// Any other value shows the reply views and hides the notice.
		if (item.isReply == 0) {
			mTextView_state.setVisibility(View.VISIBLE);
			mTextView_from.setVisibility(View.GONE);
			mTextView_content.setVisibility(View.GONE);
		} else {
			mTextView_state.setVisibility(View.GONE);
			mTextView_from.setVisibility(View.VISIBLE);
			mTextView_content.setVisibility(View.VISIBLE);
		}

	}

}
