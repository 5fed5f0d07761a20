/*
 * Row holder with a title and a content text: getView inflates the layout and attaches a new
 * holder, the constructor finds both texts, and set writes the title and remark of an MFocus into
 * them.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MFocus;
import com.daltetia.ekzxkh.R;

public class EkQinzijiaoyu extends BaseItem {
    public TextView mTextView_title;
    public TextView mTextView_content;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup container) {
        View conentview = LayoutInflater.from(context).inflate(R.layout.item_ek_qinzijiaoyu, null);
        conentview.setTag(new EkQinzijiaoyu(conentview));
        return conentview;
    }

    /**
     * Takes its context from the given view, which must be inflated from item_ek_qinzijiaoyu, or
     * the lookups return null.
     */
    public EkQinzijiaoyu(View contentview) {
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
    	mTextView_title=(TextView) contentview.findViewById(R.id.mTextView_title);
    	mTextView_content=(TextView) contentview.findViewById(R.id.mTextView_content);
    }

    public void set(MFocus item) {
    	mTextView_title.setText(item.title);
    	mTextView_content.setText(item.remark);
    }

}
