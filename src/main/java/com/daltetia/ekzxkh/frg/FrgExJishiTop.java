package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MMiniGoods;

/**
 * Header for one MMiniGoods. The object comes in through the constructor, or from the host's extra
 * when the system restores the page, before loaddata reads it with no null check.
 */
public class FrgExJishiTop extends BaseFrg {
	public MImageView mImageView_tou;
	public TextView mTextView_name;
	public TextView mTextView_nianling;
	public TextView mTextView_jiguan;
	public MMiniGoods mMMiniGoods;
	public TextView mTextView_remark;
	public TextView tv_buchong;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ex_jishi_top);
		initView();
		// A page that the system restores has no constructor argument; it takes the host's extra.
		if (mMMiniGoods == null)
			mMMiniGoods = (MMiniGoods) getActivity().getIntent().getSerializableExtra("mMMiniGoods");
		// Runs after initView so that every view field is already found when the values are set.
		loaddata();
	}

	public FrgExJishiTop() {
	}

	public FrgExJishiTop(MMiniGoods mMMiniGoods) {
		this.mMMiniGoods=mMMiniGoods;
	}
	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mImageView_tou = (MImageView) findViewById(R.id.mImageView_tou);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_nianling = (TextView) findViewById(R.id.mTextView_nianling);
		mTextView_jiguan = (TextView) findViewById(R.id.mTextView_jiguan);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		tv_buchong=(TextView) findViewById(R.id.mTextView_buchong);
	}

	public void loaddata() {
		mImageView_tou.setObj(mMMiniGoods.logo);
		mTextView_name.setText(mMMiniGoods.title);
		// The empty string makes this a text value. setText with a bare int would treat the count
		// as a string resource id.
		mTextView_nianling.setText(mMMiniGoods.sellCnt+"");
		mTextView_jiguan.setText(mMMiniGoods.price);
		// A total that is neither 1 nor 2 leaves the name with no icon. A null total throws at
		// intValue.
		mTextView_remark.setText(mMMiniGoods.oldPrice);
		// total carries the gender: 1 = male, 2 = female
		if (mMMiniGoods.total.intValue()==1) {
			mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_man_n, 0);
		}else if (mMMiniGoods.total.intValue()==2) {
			mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_woman_n, 0);
		}
	}
}
