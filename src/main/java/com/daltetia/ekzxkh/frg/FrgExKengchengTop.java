/*
 * Fills a course header from one MMiniGoods together with store details read from the static
 * FrgZhensuoDetail.mMStore. It also wires the store's address and phone lines to a map page and
 * the phone dialer. The goods object comes through the constructor when the pager builds the page,
 * or from the intent extra otherwise. create must resolve it before loaddata, which dereferences
 * both it and mMStore without checks. The two click handlers read mMStore when tapped, not when
 * the views were filled.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.framewidget.frg.FrgPtDetail;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MMiniGoods;

public class FrgExKengchengTop extends BaseFrg {
	public MImageView mImageView_bg;
	public TextView mTextView_tilte;
	public TextView mTextView_wenzimiaoshu;
	public TextView mTextView_remark;
	public TextView mTextView_duixiang;
	public com.mdx.framework.widget.MImageView mMImageView_top;
	public TextView mTextView_name;
	public TextView mTextView_address;
	public TextView mTextView_phone;
	public MMiniGoods mMMiniGoods;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ex_kengcheng_top);
		initView();
		// A page that the system restores has no constructor argument; it takes the host's extra.
		if (mMMiniGoods == null)
			mMMiniGoods = (MMiniGoods) getActivity().getIntent().getSerializableExtra("mMMiniGoods");
		loaddata();
	}

	public FrgExKengchengTop() {
	}

	/**
	 * Used by the detail pager, which builds this page up front with the object it read from the
	 * intent.
	 */
	public FrgExKengchengTop(MMiniGoods mMMiniGoods){
		super();
		this.mMMiniGoods=mMMiniGoods;
	}
	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mImageView_bg = (MImageView) findViewById(R.id.mImageView_bg);
		mTextView_tilte = (TextView) findViewById(R.id.mTextView_tilte);
		mTextView_wenzimiaoshu = (TextView) findViewById(R.id.mTextView_wenzimiaoshu);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_duixiang = (TextView) findViewById(R.id.mTextView_duixiang);
		mMImageView_top = (MImageView) findViewById(R.id.mMImageView_top);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mTextView_phone = (TextView) findViewById(R.id.mTextView_phone);
		mTextView_address.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens a web map page inside FrgPtDetail, with the store's lat,lng as the query
				// and its title as the marker name.
				Helper.startActivity(getContext(), FrgPtDetail.class, NoTitleAct.class, "url","http://m.amap.com/?q="+FrgZhensuoDetail.mMStore.lat+","+FrgZhensuoDetail.mMStore.lng+"&name="+FrgZhensuoDetail.mMStore.title, "title", "地图详情");
			}
		});
		mTextView_phone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(FrgZhensuoDetail.mMStore.phone)) {
					Helper.toast("暂无联系电话", getContext());
				} else {
					Intent it = new Intent();
					// ACTION_DIAL only fills the dialer with the number; the user still places the
					// call.
					it.setAction(Intent.ACTION_DIAL);
					it.setData(Uri.parse("tel:" + FrgZhensuoDetail.mMStore.phone));
					getContext().startActivity(it);
				}
			}
		});
	}

	public void loaddata() {
		mImageView_bg.setObj(mMMiniGoods.logo);
		mTextView_tilte.setText(mMMiniGoods.title);
		mTextView_wenzimiaoshu.setText(mMMiniGoods.imgs);
		// TextUtils.isEmpty is true for both null and "", so a missing oldPrice shows the bare
		// label "简介：" rather than "简介：null".
		if (!TextUtils.isEmpty(mMMiniGoods.oldPrice)) {
			mTextView_remark.setText("简介："+mMMiniGoods.oldPrice);
		}else {
			mTextView_remark.setText("简介：");
		}
		mTextView_duixiang.setText("适用对象："+mMMiniGoods.price);
		// Store fields come from the shared static, not from mMMiniGoods.
		mMImageView_top.setObj(FrgZhensuoDetail.mMStore.logo);
		mTextView_name.setText(FrgZhensuoDetail.mMStore.title);
		mTextView_address.setText("地址："+FrgZhensuoDetail.mMStore.address);
		mTextView_phone.setText(FrgZhensuoDetail.mMStore.phone);
	}
}
