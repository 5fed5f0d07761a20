/*
 * Row holder that shows two credit goods side by side from one Model2FaXian, each cell with an
 * image, a title and a price. set stores the model in the item field and fills the cells, and the
 * click listeners attached in findVMethod read that field later to pick the goods id to open. A
 * click either prompts for login or starts FrgGoodsDetail inside NoTitleAct.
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

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgGoodsDetail;
import com.daltetia.ekzxkh.view.Model2FaXian;

public class EkFaxian extends BaseItem {
    public LinearLayout mLinearLayout_1;
    public TextView mTextView_content, mTextView_price;
    public LinearLayout mLinearLayout_2;
    public TextView mTextView_content_2, mTextView_price_2;
    public MImageView mMImageView,mMImageView2;
    /**
     * Pair last passed to set; the click handlers read it, so set must run before either cell is
     * clicked.
     */
    public Model2FaXian item;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup container) {
        View conentview = LayoutInflater.from(context).inflate(R.layout.item_ek_faxian, null);
        conentview.setTag(new EkFaxian(conentview));
        return conentview;
    }

    public EkFaxian(View contentview) {
        super();
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mLinearLayout_1 = ((LinearLayout) contentview.findViewById(R.id.mLinearLayout_1));
        mTextView_content = ((TextView) contentview.findViewById(R.id.mTextView_content));
        mTextView_price = ((TextView) contentview.findViewById(R.id.mTextView_price));
        mLinearLayout_2 = ((LinearLayout) contentview.findViewById(R.id.mLinearLayout_2));
        mTextView_content_2 = ((TextView) contentview.findViewById(R.id.mTextView_content_2));
        mTextView_price_2 = ((TextView) contentview.findViewById(R.id.mTextView_price_2));
        mMImageView=(MImageView) findViewById(R.id.mMImageView);
        mMImageView2=(MImageView) findViewById(R.id.mMImageView2);
        mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty F.UserId counts as logged out and shows the login prompt instead of
				// opening the details page.
				if (TextUtils.isEmpty(F.UserId)) {//未登录状态   			
            		F.showToast2Login(context);
        		}else{
        			// Extras are passed as key and value pairs: mid carries the first goods id and
        			// faxian carries 1.
        			Helper.startActivity(context, FrgGoodsDetail.class, NoTitleAct.class,"mid",item.getmMCreditGoods1().id,"faxian",1);
        		}
			}
		});
        mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(F.UserId)) {//未登录状态   			
            		F.showToast2Login(context);
        		}else{
        			Helper.startActivity(context, FrgGoodsDetail.class, NoTitleAct.class,"mid",item.getmMCreditGoods2().id,"faxian",1);
        		}
			}
		});
    }

    public void set(Model2FaXian item) {
    	this.item=item;
    	// The first goods is read with no null check, so every pair must carry one; only the
    	// second may be null.
    	mMImageView.setObj(item.getmMCreditGoods1().logo);
		mTextView_content.setText(item.getmMCreditGoods1().title);
		mTextView_price.setText("￥"+item.getmMCreditGoods1().price);
		if(item.getmMCreditGoods2()!=null){
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mMImageView2.setObj(item.getmMCreditGoods2().logo);
			mTextView_content_2.setText(item.getmMCreditGoods2().title);
			mTextView_price_2.setText("￥"+item.getmMCreditGoods2().price);
		}else{
			// INVISIBLE rather than GONE keeps the empty second cell's space in the layout.
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
    }

}
