/*
 * Binds one CGroup into a list row. getView inflates the row layout and stores a new holder as the
 * view's tag. The constructor looks up the image and the two text views, and set copies the
 * group's logo, name and id into them. Callers reuse a row by reading the holder back with getTag
 * and calling set again.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.R;

public class EkWodeQunzu extends BaseItem {

    public MImageView mMImageView;
    public TextView mTextView_hao;
    public TextView mTextView_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_ek_wode_qunzu, null);
        convertView.setTag(new EkWodeQunzu(convertView));
        return convertView;
    }

    public EkWodeQunzu(View view) {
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
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview
                .findViewById(R.id.mTextView_name);
        mTextView_hao = (TextView) contentview.findViewById(R.id.mTextView_hao);
    }

    public void set(CGroup item){
        mMImageView.setObj(item.logo);
        mMImageView.setCircle(true);
        mTextView_name.setText(item.name);
        // The id is wrapped in parentheses, so id 1024 shows as "(1024)".
        mTextView_hao.setText("("+item.id+")");
    }
}
