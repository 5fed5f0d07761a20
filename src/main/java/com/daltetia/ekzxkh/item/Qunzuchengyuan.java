/*
 * Holder for one cell in a group-member grid, with two binding modes. set(CFriend, String) shows a
 * member and sends a tap to a profile screen. set(String, String) turns the same cell into a "更多"
 * entry that opens the full member list. Both modes replace the click listener, so a recycled cell
 * always follows its latest bind.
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
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgEkQunzuchengyuan;
import com.daltetia.ekzxkh.frg.FrgExGerenziliao;
import com.daltetia.ekzxkh.frg.FrgExGerenziliaoQita;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;

/**
 * 群组成员holder
 */
public class Qunzuchengyuan extends BaseItem {

	public MImageView mMImageView;
	public TextView mTextView_name;
	public LinearLayout mLinearLayout;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater
				.from(context)
				.inflate(R.layout.item_qunzuchengyuan, null);
        v.setTag(new Qunzuchengyuan(v));
		return v;
	}

	public Qunzuchengyuan(View view) {
		contentview = view;
		context = contentview.getContext();
        initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
	}

	public void set(final CFriend item, final String userId) {
		// A null or empty head image falls back to the default avatar drawable.
		if (TextUtils.isEmpty(item.headImg)) {
			mMImageView.setImageResource(R.drawable.morentouxiang_n);
		} else {
			mMImageView.setObj(item.headImg);
		}

		mMImageView.setCircle(true);
		mTextView_name.setText(item.nickName);
		mLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order. The signed-in user's own id is tested first and opens
				// their own profile with no id extra. A member whose id matches userId opens
				// FrgZhensuoDetail. Every other member opens FrgExGerenziliaoQita. Both of the
				// last two pass the member id under "id".
				if (item.id.equals(F.UserId)){
					Helper.startActivity(context, FrgExGerenziliao.class,
							TitleAct.class);
				}else if (item.id.equals(userId)){
					Helper.startActivity(context, FrgZhensuoDetail.class,
							TitleAct.class, "id", item.id);
				}else {
				Helper.startActivity(context, FrgExGerenziliaoQita.class,
						TitleAct.class, "id", item.id);
			}}
		});
	}

	/**
	 * Binds the trailing "more" cell; groupId and uid are passed under "mid" and "uid" to the
	 * member list screen.
	 */
	public void set(final String groupId, final String uid) {
		mMImageView.setImageResource(R.drawable.ekzx_ic_qcymore_n);
		mMImageView.setCircle(true);
		mTextView_name.setText("更多");
		mLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgEkQunzuchengyuan.class,
						TitleAct.class, "mid", groupId,"uid",uid);
			}
		});
	}

}
