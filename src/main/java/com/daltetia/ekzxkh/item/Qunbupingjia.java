/*
 * Binds one goods comment to a list row: avatar, nickname, service name, text, time and up to
 * three comment photos. getView inflates the row and tags it with a holder, and set then copies an
 * MGoodsComment into the views and stores it in item. The photo click listeners are wired once in
 * findVMethod but read item only when tapped, so they open the photos of the comment bound most
 * recently.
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

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.ekzxkh.R;

import java.util.Arrays;

/**
 * 评价holder
 */
public class Qunbupingjia extends BaseItem {
	public MImageView mMImageView_touxiang;
	/**
	 * Comment from the latest set call; the photo listeners read it at click time, not when they
	 * are created.
	 */
	public MGoodsComment item;
	public TextView mTextView_name_pl;
	public TextView mTextView_content_pl;
	public TextView mTextView_time_pl;
	public LinearLayout mLinearLayout_img;
	public MImageView mImageView_1;
	public MImageView mImageView_2;
	public MImageView mImageView_3;
    public TextView mTextView_fw_name_pl;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflated without a parent, which is why the lint warning is suppressed; the parent
		// argument is not used.
		View v = LayoutInflater.from(context).inflate(R.layout.item_qunbupingjia,
				null);
        v.setTag(new Qunbupingjia(v));
		return v;
	}

	public Qunbupingjia(View view) {
		contentview = view;
		context = contentview.getContext();
        initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		mMImageView_touxiang = (MImageView) contentview
				.findViewById(R.id.mMImageView_touxiang);
		mTextView_name_pl = (TextView) contentview
				.findViewById(R.id.mTextView_name_pl);
		mTextView_content_pl = (TextView) contentview
				.findViewById(R.id.mTextView_content_pl);
		mLinearLayout_img = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_img);
		mImageView_1 = (MImageView) contentview.findViewById(R.id.mImageView_1);
		mImageView_2 = (MImageView) contentview.findViewById(R.id.mImageView_2);
		mImageView_3 = (MImageView) contentview.findViewById(R.id.mImageView_3);
		mTextView_time_pl = (TextView) contentview
				.findViewById(R.id.mTextView_time_pl);
        mTextView_fw_name_pl= (TextView) findViewById(R.id.mTextView_fw_name_pl);

        // Each tap splits item.imgs on commas again and opens PhotoShow over the whole list,
        // together with the URL at this slot's index (0, 1 or 2). A slot is visible only when set
        // found at least that many parts, so the index stays inside the split array.
        mImageView_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PhotoShow photoShow = new PhotoShow(context, Arrays
                        .asList(item.imgs.split(",")), item.imgs.split(",")[0]);
				photoShow.show();
			}
		});
		mImageView_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PhotoShow photoShow = new PhotoShow(context, Arrays
                        .asList(item.imgs.split(",")),item.imgs.split(",")[1]);
				photoShow.show();
			}
		});
		mImageView_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PhotoShow photoShow = new PhotoShow(context, Arrays
                        .asList(item.imgs.split(",")), item.imgs.split(",")[2]);
				photoShow.show();
			}
		});
	}

	public void set(MGoodsComment item) {
		this.item = item;
		mMImageView_touxiang.setObj(item.headImg);
		mMImageView_touxiang.setCircle(true);
		mTextView_name_pl.setText(item.nickName);
        // The service name is shown after a fixed "服务名称：" label.
        mTextView_fw_name_pl.setText("服务名称："+item.goodsName);
		mTextView_content_pl.setText(item.content);
		mTextView_time_pl.setText(item.time);

		// A null or empty imgs string hides the whole photo row, so its slots cannot be tapped.
		if (!TextUtils.isEmpty(item.imgs)) {
			mLinearLayout_img.setVisibility(View.VISIBLE);
			// For example, "a.jpg,b.jpg" splits into two parts, so slots 1 and 2 show and slot 3
			// is hidden. "a.jpg," splits into one part, because split drops trailing empty
			// strings.
			String[] data = item.imgs.split(",");
			switch (data.length) {
			case 1:
				mImageView_1.setObj(data[0]);
				mImageView_1.setVisibility(View.VISIBLE);
				mImageView_2.setVisibility(View.GONE);
				mImageView_3.setVisibility(View.GONE);
				break;
			case 2:
				mImageView_1.setObj(data[0]);
				mImageView_2.setObj(data[1]);
				mImageView_1.setVisibility(View.VISIBLE);
				mImageView_2.setVisibility(View.VISIBLE);
				mImageView_3.setVisibility(View.GONE);
				break;
			case 3:
				mImageView_1.setObj(data[0]);
				mImageView_2.setObj(data[1]);
				mImageView_3.setObj(data[2]);
				mImageView_1.setVisibility(View.VISIBLE);
				mImageView_2.setVisibility(View.VISIBLE);
				mImageView_3.setVisibility(View.VISIBLE);
				break;

			// Four or more parts leave the row visible, but all three slots keep the images and
			// visibility from their previous bind.
			default:
				break;
			}
		} else {
			mLinearLayout_img.setVisibility(View.GONE);
		}
	}
}
