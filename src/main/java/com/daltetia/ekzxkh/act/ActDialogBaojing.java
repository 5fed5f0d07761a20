/*
 * Dialog-style screen that shows the number passed as the "data" extra, formatted with F.go2Wei,
 * and reports the user's choice to the handler "FrgExRight1". The first text sends 6, the second
 * sends 8, and the close icon or the back key sends 7. Any click then closes the screen.
 */
package com.daltetia.ekzxkh.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.framewidget.F;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.R;

public class ActDialogBaojing extends BaseAct {
    public ImageView mImageView_del;
    public TextView mTextView_wendu;
    public TextView clk_mTextView_1;
    public TextView clk_mTextView_2;
    public double d;

    @Override
    protected void create(Bundle savedInstanceState) {
        // Falls back to 0 when the intent has no "data" extra.
        d = getIntent().getDoubleExtra("data", 0D);
        setContentView(R.layout.act_dialog_baojing);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        mImageView_del = (ImageView) findViewById(R.id.mImageView_del);
        mTextView_wendu = (TextView) findViewById(R.id.mTextView_wendu);
        clk_mTextView_1 = (TextView) findViewById(R.id.clk_mTextView_1);
        clk_mTextView_2 = (TextView) findViewById(R.id.clk_mTextView_2);
        // Each clickable view goes through Helper.delayClickLitener wrapped around this activity,
        // so clicks reach onClick below.
        clk_mTextView_1.setOnClickListener(Helper.delayClickLitener(this));
        clk_mTextView_2.setOnClickListener(Helper.delayClickLitener(this));
        mImageView_del.setOnClickListener(Helper.delayClickLitener(this));
    }

    @Override
    public void onClick(View v) {
        if (R.id.clk_mTextView_1 == v.getId()) {
            Frame.HANDLES.sentAll("FrgExRight1", 6, null);
        } else if (R.id.clk_mTextView_2 == v.getId()) {
            Frame.HANDLES.sentAll("FrgExRight1", 8, null);
        } else if (R.id.mImageView_del == v.getId()) {
            Frame.HANDLES.sentAll("FrgExRight1", 7, null);
        }

        // Runs after every click, even one whose id matches none of the three views.
        finish();

    }

    public void loaddata() {
        // Putting the result after an empty string turns it into text for setText.
        mTextView_wendu.setText("" + F.go2Wei(d));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the same code, 7, as the close icon; the default handling then runs as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Frame.HANDLES.sentAll("FrgExRight1", 7, null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
