/*
 * Holds the header views of a course detail page and fills them from one CGroup: logo, lecturer
 * name, start date and time, name, info and a price or paid label. getView inflates the layout and
 * tags it with the holder.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.R;

public class KengtangDetailiTop extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_kengtang_detaili_top, null);
		KengtangDetailiTop mItemKengtangDetailiTop = new KengtangDetailiTop(
				convertView);
		convertView.setTag(mItemKengtangDetailiTop);
		return convertView;
	}

	public KengtangDetailiTop(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public MImageView mMImageView;
	public TextView mTextView_1, mTextView_title, mTextView_content, mTextView_jsh,mTextView_time;

	private void findVMethod() {
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_jsh = (TextView) findViewById(R.id.mTextView_jsh);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
	}

	public void set(final CGroup mCGroup) {
		mMImageView.setObj(mCGroup.logo);
		mTextView_jsh.setText("讲师：" + mCGroup.userName);
		// Date and time are shown only when both are non-empty; if either one is missing the label
		// stands alone.
		if (!TextUtils.isEmpty(mCGroup.date)&&!TextUtils.isEmpty(mCGroup.time)) {
			mTextView_time.setText("开课时间："+mCGroup.date+"  "+mCGroup.time);
		}else{
			mTextView_time.setText("开课时间：");
		}
		mTextView_title.setText(mCGroup.name);
		mTextView_content.setText(mCGroup.info);
		// role 0 shows the price. Any other role shows the paid text with ekzx_ic_yizhifu as the
		// left icon, and both branches first set the same EKE2 color.
		if (mCGroup.role == 0) {
			mTextView_1.setTextColor(context.getResources().getColor(
					R.color.EKE2));
			// price must parse as a double. A value above zero shows the raw string after the ￥
			// sign, so "19.90" stays "￥19.90", while "0" or a negative value shows the free text.
			double price = Double.valueOf(mCGroup.price);
			String strPrice=price>0?("￥"+mCGroup.price):"免费";
			// The font tag colours the text itself, which takes precedence over the EKE2 text
			// color set above.
			mTextView_1.setText(Html.fromHtml("<font color='#ff4f39'>"+strPrice+"</font>"));
			mTextView_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		} else {
			mTextView_1.setTextColor(context.getResources().getColor(
					R.color.EKE2));
			mTextView_1.setText("已支付");
			mTextView_1.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ekzx_ic_yizhifu, 0, 0, 0);
		}
	}
}
