/*
 * Shows the store of an MScGoods in a row: logo, title, address, and the remark after a
 * business-hours label. Tapping lin_store opens FrgZhensuoDetail in a TitleAct with the store id.
 * getView inflates and wraps the layout, and set does the binding.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgZhensuoDetail;

public class GoodsStore extends BaseItem {

	public GoodsStore(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_goods_store, null);
		GoodsStore item = new GoodsStore(view);
		view.setTag(item);
		return view;
	}

	private void initView() {
		contentview.setTag(this);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		tv_store_address = (TextView) contentview
				.findViewById(R.id.tv_store_address);
		tv_fanwei = (TextView) contentview.findViewById(R.id.tv_fanwei);
		iv_store_logo = (MImageView) contentview
				.findViewById(R.id.iv_store_logo);
		lin_store = (LinearLayout) contentview.findViewById(R.id.lin_store);
	}

	public LinearLayout lin_store;
	public TextView tv_store_name, tv_store_address, tv_fanwei;
	public MImageView iv_store_logo;
	public MScGoods item;

	public void set(final MScGoods item) {
		this.item = item;
		// When store is null the views keep whatever they held before. The listener is attached in
		// either case and reads item.store.id only when tapped.
		if (item.store != null) {
			iv_store_logo.setObj(item.store.logo);
			tv_store_name.setText(item.store.title);
			tv_store_address.setText(item.store.address);
			tv_fanwei.setText("营业时间：" + item.store.remark);
		}
		lin_store.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgZhensuoDetail.class,
						TitleAct.class, "id", item.store.id);
			}
		});
	}

	/**
	 * Empty: the only tap handling is the lin_store listener installed by set.
	 */
	@Override
	public void onClick(View v) {
	}
}
