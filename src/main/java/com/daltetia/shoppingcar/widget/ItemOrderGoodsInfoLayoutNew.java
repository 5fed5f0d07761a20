/*
 * Shows one ordered goods item inside a list row. It inflates item_ordergoodsinfolayout_new into
 * itself and looks up its child views once at construction. setGoodsValues then fills those views
 * from a single MOrderGoods.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.R;

public class ItemOrderGoodsInfoLayoutNew extends LinearLayout {

	public ImageView itemmyordergoodsinfo_imghuodaofukuan;
	public MImageView itemmyordergoodsinfo_mimg;
	public LinearLayout itemmyordergoodsinfo_llayoutjiage;
	public RelativeLayout itemmyordergoodsinfo_relayoutgoods;
	public TextView itemmyordergoodsinfo_tvname, mTextView_guige;

	public TextView itemmyordergoodsinfo_tvnum;
	public TextView itemmyordergoodsinfo_tvxianjia;

	public ItemOrderGoodsInfoLayoutNew(Context context) {
		super(context);
		initView();
	}

	public ItemOrderGoodsInfoLayoutNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Both constructors call this, so the child fields are set before any caller can reach
	 * setGoodsValues. Calling it again would inflate a second copy of the layout into this view.
	 */
	public void initView() {
		LayoutInflater infalter = LayoutInflater.from(getContext());
		infalter.inflate(R.layout.item_ordergoodsinfolayout_new, this);
		findVMethod();
	}

	public void setGoodsValues(MOrderGoods info, int payType) {
		// The price shown is oldPrice after the currency sign, and the quantity is shown as "x"
		// followed by num, so num 3 displays as "x3".
		itemmyordergoodsinfo_mimg.setObj(info.img);
		itemmyordergoodsinfo_tvxianjia.setText("￥" + info.oldPrice);
		itemmyordergoodsinfo_tvnum.setText("x" + info.num);
		itemmyordergoodsinfo_tvname.setText(info.title);
		// The spec line appears only when type is 1 and info is non-empty. A type-2 item, or a
		// type-1 item with empty info, hides it with GONE so no blank gap is left. Setting both
		// branches also clears a line left over from an earlier binding. A null type would throw
		// NullPointerException.
		if (info.type.intValue() == 1 && !TextUtils.isEmpty(info.info)) {
			mTextView_guige.setVisibility(View.VISIBLE);
			mTextView_guige.setText(info.info);
		} else {
			mTextView_guige.setVisibility(View.GONE);
		}
	}

	/**
	 * Must run after the inflate in initView, because the child views only exist once the layout
	 * is attached.
	 */
	private void findVMethod() {
		itemmyordergoodsinfo_imghuodaofukuan = (ImageView) findViewById(R.id.itemmyordergoodsinfo_imghuodaofukuan);
		itemmyordergoodsinfo_mimg = (MImageView) findViewById(R.id.itemmyordergoodsinfo_mimg);
		itemmyordergoodsinfo_tvname = (TextView) findViewById(R.id.itemmyordergoodsinfo_tvname);
		mTextView_guige = (TextView) findViewById(R.id.mTextView_guige);
		itemmyordergoodsinfo_tvxianjia = (TextView) findViewById(R.id.itemmyordergoodsinfo_tvxianjia);
		itemmyordergoodsinfo_tvnum = (TextView) findViewById(R.id.itemmyordergoodsinfo_tvnum);
		itemmyordergoodsinfo_llayoutjiage = (LinearLayout) findViewById(R.id.itemmyordergoodsinfo_llayoutjiage);
		itemmyordergoodsinfo_relayoutgoods = (RelativeLayout) findViewById(R.id.itemmyordergoodsinfo_relayoutgoods);
	}
}
