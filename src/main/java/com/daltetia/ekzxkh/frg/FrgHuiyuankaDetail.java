/*
 * Shows one card's header from the passed MCard and its log from the server. loaddata fills the
 * store name and balance from the extra. It then points the paging list at that card's log
 * request, and DfPage turns each MCardLogList reply into rows.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaHuiyuankaDetaill;
import com.daltetia.ekzxkh.dataformat.DfPage;
import com.daltetia.erkang.proto.MCard;
import com.daltetia.erkang.proto.MCardLog;
import com.daltetia.erkang.proto.MCardLogList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

/**
 * One card (the MCard "item" extra): its store and balance, then its top-ups and uses.
 */
public class FrgHuiyuankaDetail extends BaseFrg {
	public TextView mTextView_name, mTextView_price;
	public MPageListView mMPageListView;
	public MCard item;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_huiyuanka_detail);
		// The extra is required, since loaddata reads item's fields without checking it.
		item = (MCard) getActivity().getIntent().getSerializableExtra("item");
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_price = (TextView) findViewById(R.id.mTextView_price);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		loaddata();
	}

	public void loaddata() {
		mTextView_name.setText(item.storeName);
		// Count cards (type 2) get a remaining-times label and all others a balance label. A
		// type-2 card with balance 5, for example, shows the count label followed by 5.
		mTextView_price.setText((item.type != null && item.type == 2 ? "剩余次数：" : "余额：") + item.balance);
		// The log request is keyed by the card's id.
		mMPageListView.setApiUpdate(ApisFactory.getApiMCardLogList().set(item.id));
		mMPageListView.setDataFormat(new DfPage<MCardLog>() {
			protected List<MCardLog> list(Object build) {
				return ((MCardLogList) build).list;
			}

			protected MAdapter<?> adapter(Context ctx, List<MCardLog> list, int page) {
				return new AdaHuiyuankaDetaill(ctx, list);
			}
		});
		mMPageListView.pullLoad();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("会员卡详情");
	}
}
