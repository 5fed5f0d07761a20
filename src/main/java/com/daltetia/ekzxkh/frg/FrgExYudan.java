/*
 * Collects an appointment time and a free-text request, then submits them with a store id and a
 * source value taken from the launching intent. create reads the intent extras, inflates the
 * layout and wires the views. Tapping the time field opens a date picker, and its result is
 * clamped so it never falls before the current minute. Tapping the finish view checks both inputs
 * and sends an add-appointment request whose reply goes by name to MAddAppointment, which shows a
 * toast and closes the screen.
 */
package com.daltetia.ekzxkh.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.framewidget.newMenu.DateDfSelectDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;

import java.util.Date;

public class FrgExYudan extends BaseFrg {
    public EditText mEditText;
    public TextView mTextView_time;
    public String storeId;
    public DateDfSelectDialog mDateSelectDialog;
    /**
     * Pattern shared by the picker comparison and the displayed time; it stops at minutes, which
     * is why the submit path appends ":00" to form a seconds field.
     */
    public String dataFormat = "yyyy-MM-dd HH:mm";
    public TextView clk_mTextView_wancheng;
    /**
     * Starts at 1 and is overwritten in create from the "source" extra, again with 1 as the
     * fallback when the extra is absent.
     */
    public double source = 1;

    @Override
    protected void create(Bundle savededInstanceState) {
        storeId = getActivity().getIntent().getStringExtra("storeId");
        source = getActivity().getIntent().getDoubleExtra("source", 1);
        setContentView(R.layout.frg_ex_yudan);
        initView();
        loaddata();

    }

    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        clk_mTextView_wancheng = (TextView) findViewById(R.id.clk_mTextView_wancheng);
        mEditText = (EditText) findViewById(R.id.mEditText);
        // The picker is built once and reused; onClick clears it before each show.
        mDateSelectDialog = new DateDfSelectDialog(getContext(), null);
        clk_mTextView_wancheng.setOnClickListener(Helper.delayClickLitener(this));
        mTextView_time.setOnClickListener(Helper.delayClickLitener(this));
        mDateSelectDialog.setOnSelected(new DateDfSelectDialog.OnSelected() {

            @Override
            public void onSelected(Dialog dia, String selected) {
                //判断所选时间是否在当前时间之前
                if (F.isDateBefore(selected, F.getStringByFormat(new Date(System.currentTimeMillis()), dataFormat), dataFormat)) {
                    // The pick is earlier than the current minute, so the current time is shown
                    // instead of the pick; picking 09:00 at 10:15 displays 10:15.
                    mTextView_time.setText(F.getStringByFormat(new Date(System.currentTimeMillis()), dataFormat));
                } else {
                    mTextView_time.setText(selected);
                }
            }
        });
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // The time is checked before the text, so each tap reports only the first missing field; a
        // valid submit turns "… 14:30" into "… 14:30:00", and the method-name string tells the
        // loader which method gets the reply.
        if (R.id.clk_mTextView_wancheng == v.getId()) {
            if (mTextView_time.getText().toString().equals("")) {
                Helper.toast("请选择时间", getContext());
            } else if (mEditText.getText().toString().equals("")) {
                Helper.toast("请输入其他要求", getContext());
            } else
                ApisFactory.getApiMAddAppointment().load(getContext(), this, "MAddAppointment", mTextView_time.getText().toString() + ":00", mEditText.getText().toString(), storeId, source);
        } else if (R.id.mTextView_time == v.getId()) {
            mDateSelectDialog.clear();
            mDateSelectDialog.show();
        }
    }

    /**
     * Runs once the request sent from onClick succeeds; the reply body is not read.
     */
    public void MAddAppointment(Son son) {
        Helper.toast("预约成功", getContext());
        finish();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mcontext) {
        super.setActionBar(actionBar, mcontext);
        mHeadlayout.setTitle("预约");
    }
}
