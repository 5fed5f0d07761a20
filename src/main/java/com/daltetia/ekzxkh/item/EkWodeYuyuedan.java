/*
 * Renders one MAppointment as a list row. getView inflates the row and tags it with a new holder,
 * and the constructor finds five text views. set then fills them with prefixed labels and a state
 * badge. Every field is written on each call, so a recycled row never keeps text from the item it
 * showed before.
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
import com.daltetia.erkang.proto.MAppointment;

public class EkWodeYuyuedan extends BaseItem {

    public TextView mTextView_danpu;
    public TextView mTextView_dingdanhao;
    public TextView mTextView_qita;
    public TextView mTextView_state;
    public TextView mTextView_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_ek_wode_yuyuedan, null);
        convertView.setTag(new EkWodeYuyuedan(convertView));
        return convertView;
    }

    public EkWodeYuyuedan(View view) {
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
        mTextView_dingdanhao = (TextView) contentview.findViewById(R.id.mTextView_dingdanhao);
        mTextView_state = (TextView) contentview.findViewById(R.id.mTextView_state);
        mTextView_danpu = (TextView) contentview.findViewById(R.id.mTextView_danpu);
        mTextView_qita = (TextView) contentview.findViewById(R.id.mTextView_qita);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
    }

    /**
     * Each label is Chinese prefix text joined to the raw field by string concatenation, so a null
     * field shows as the word "null" after its prefix.
     */
    public void set(MAppointment item) {
        mTextView_dingdanhao.setText("订单号："+item.code);
        // Only state 0 counts as expired and gets the grey text. Every other value, including
        // negative or unknown codes, takes the in-progress branch with green text. Both branches
        // set the color, which a recycled row needs so it does not keep the previous row's color.
        if(item.state==0){
            mTextView_state.setText("已过期");
            mTextView_state.setTextColor(Color.parseColor("#888888"));
        }else{
            mTextView_state.setText("进行中");
            mTextView_state.setTextColor(Color.parseColor("#3bb020"));
        }
        mTextView_danpu.setText("预约店铺："+item.storeName);
        mTextView_qita.setText("其他要求："+item.content);
        mTextView_time.setText("预约时间："+item.time);
    }
}
