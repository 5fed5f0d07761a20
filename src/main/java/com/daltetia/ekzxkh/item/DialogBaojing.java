/*
 * Content holder for the alert dialog built from item_dialog_baojing: it shows a temperature and
 * offers two text actions and a close image. The caller must call set with the value and the
 * hosting Dialog before any click, because onClick dismisses that stored dialog after handling
 * whichever view was pressed.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.framewidget.F;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.R;

public class DialogBaojing extends BaseItem {
    public ImageView mImageView_del;
    public TextView clk_mTextView_1, clk_mTextView_2;
    public TextView mTextView_wendu;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_dialog_baojing, null);
        convertView.setTag(new DialogBaojing(convertView));
        return convertView;
    }

    public DialogBaojing(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mImageView_del = (ImageView) contentview.findViewById(R.id.mImageView_del);
        clk_mTextView_1 = (TextView) contentview.findViewById(R.id.clk_mTextView_1);
        clk_mTextView_2 = (TextView) contentview.findViewById(R.id.clk_mTextView_2);
        mTextView_wendu = (TextView) findViewById(R.id.mTextView_wendu);
        // Each clickable view gets a Helper.delayClickLitener wrapper around this holder, so every
        // press ends in onClick below.
        clk_mTextView_1.setOnClickListener(Helper.delayClickLitener(this));
        clk_mTextView_2.setOnClickListener(Helper.delayClickLitener(this));
        mImageView_del.setOnClickListener(Helper.delayClickLitener(this));
    }

    public Dialog mDialog;

    /**
     * Shows temp passed through F.go2Wei with no unit suffix, and keeps the dialog for onClick to
     * dismiss.
     */
    public void set(double temp, Dialog dialog) {
        mDialog = dialog;
        mTextView_wendu.setText("" + F.go2Wei(Double.valueOf(temp)));
    }

    @Override
    public void onClick(View v) {
        // Only clk_mTextView_1 sends anything: it calls Frame.HANDLES.sentAll with "FrgExRight1",
        // 6 and null. A press on any of the three views then closes the dialog.
        if (R.id.clk_mTextView_1 == v.getId()) {

            Frame.HANDLES.sentAll("FrgExRight1", 6, null);

        } else if (R.id.clk_mTextView_2 == v.getId()) {

        } else if (R.id.mImageView_del == v.getId()) {

        }
        mDialog.dismiss();
    }
}
