/*
 * Draws one CFriend as a selectable row and reports taps on its check control. set stores the
 * friend and the callback, and marks the row as chosen when the passed id equals the friend's id.
 * A tap on the check view hands the stored friend's id to the callback, and the caller must rebind
 * the rows to show a new selection.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.view.CallBack;

/**
 * 选择用户
 */
public class EkXuanzeyonghu extends BaseItem {

    public CFriend item;
    public TextView mTextView_check;
    public TextView mTextView_name;
    public TextView mTextView_state;
    public String id;
    public CallBack mCallBack;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_ek_xuanzeyonghu, null);
        convertView.setTag(new EkXuanzeyonghu(convertView));
        return convertView;
    }

    public EkXuanzeyonghu(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_state = (TextView) contentview.findViewById(R.id.mTextView_state);
        mTextView_check = (TextView) contentview.findViewById(R.id.mTextView_check);
        // The listener is attached once per holder and reads item and mCallBack at tap time, so it
        // reports the friend from the latest set call. A tap before any set call dereferences null
        // fields.
        mTextView_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.returnobj(item.id);
            }
        });
    }

    public void set(CFriend item,String id,CallBack mCallBack) {
        this.mCallBack = mCallBack;
        this.item=item;
        mTextView_name.setText(item.nickName);

        // id must be non-null because equals is called on it. A friend whose id is null makes
        // equals return false, so that row is shown unselected.
        if(id.equals(item.id)){
            mTextView_state.setVisibility(View.VISIBLE);
            mTextView_check.setBackgroundResource(R.drawable.ekzx_ic_chongxuan_h);
        }else{
            mTextView_state.setVisibility(View.INVISIBLE);
            mTextView_check.setBackgroundResource(R.drawable.ekzx_ic_chongxuan_n);
        }
    }
}
