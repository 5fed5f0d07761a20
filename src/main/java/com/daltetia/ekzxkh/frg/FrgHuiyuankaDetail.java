package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaHuiyuankaDetaill;
import com.daltetia.erkang.proto.MCard;
import com.daltetia.erkang.proto.MCardLogList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;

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
		item = (MCard) getActivity().getIntent().getSerializableExtra("item");
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_price = (TextView) findViewById(R.id.mTextView_price);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		loaddata();
	}

	public void loaddata() {
		mTextView_name.setText(item.storeName);
		mTextView_price.setText((item.type != null && item.type == 2 ? "剩余次数：" : "余额：") + item.balance);
		mMPageListView.setApiUpdate(ApisFactory.getApiMCardLogList().set(item.id));
		mMPageListView.setDataFormat(new DataFormat() {
			int size;
			public void reload() {}
			public boolean hasNext() { return size >= 10; }
			public String[][] getPageNext() { return null; }
			public MAdapter<?> getAdapter(Context ctx, Son son, int page) {
				MCardLogList list = (MCardLogList) son.getBuild();
				size = list.list.size();
				return new AdaHuiyuankaDetaill(ctx, new ArrayList<>(list.list));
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
