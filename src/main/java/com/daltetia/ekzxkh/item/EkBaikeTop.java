/*
 * Single text tab for a category strip: set writes an MCategory title and switches between two
 * looks chosen by its boolean argument.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MCategory;

public class EkBaikeTop extends BaseItem {
    public TextView mTextView;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup container) {
        View conentview = LayoutInflater.from(context).inflate(R.layout.item_ek_baike_top, null);
        conentview.setTag(new EkBaikeTop(conentview));
        return conentview;
    }

    public EkBaikeTop(View contentview) {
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
        mTextView = ((TextView) contentview.findViewById(R.id.mTextView));
    }

    public void set(MCategory item, boolean b) {
    	// True gives white text on the ekzx_bj_greenxiaoxiguanli_n background and false gives
    	// #888888 text on the touming background; both branches set colour and background, so a
    	// reused view keeps nothing from the item it showed before.
    	if(b){
    		mTextView.setTextColor(Color.parseColor("#ffffff"));
    		mTextView.setBackgroundResource(R.drawable.ekzx_bj_greenxiaoxiguanli_n);
    	}else{
    		mTextView.setTextColor(Color.parseColor("#888888"));
    		mTextView.setBackgroundResource(R.drawable.touming);
    	}
    	mTextView.setText(item.title);
    }

}
