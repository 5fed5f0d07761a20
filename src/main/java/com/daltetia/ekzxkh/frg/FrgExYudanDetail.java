/*
 * Shows one appointment passed in through the intent as a serialized object, and lets the user
 * cancel it while it is still active. loaddata maps state 0 to a grey expired label and any other
 * value to a green in-progress label, then fills in the store, time and content text. setActionBar
 * adds a cancel action only for non-zero states. Its delete request reports back to
 * MDelAppointment, which notifies the appointment-list screen and closes this one.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MAppointment;

public class FrgExYudanDetail extends BaseFrg {
    public MAppointment mMAppointment;
    public TextView mTextView_state, mTextView_content, mTextView_dianpu, mTextView_time;

    @Override
    protected void create(Bundle savededInstanceState) {
        // Both loaddata and setActionBar dereference this object, so it must be set before either
        // of them reads it.
        mMAppointment = (MAppointment) getActivity().getIntent().getSerializableExtra("mMAppointment");
        setContentView(R.layout.frg_ex_yudan_detail);
        initView();
        loaddata();

    }

    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        mTextView_state = (TextView) findViewById(R.id.mTextView_state);
        mTextView_dianpu = (TextView) findViewById(R.id.mTextView_dianpu);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        mTextView_content = (TextView) findViewById(R.id.mTextView_content);
    }

    public void loaddata() {
        if (mMAppointment.state == 0) {
            mTextView_state.setText("已过期");
            mTextView_state.setTextColor(Color.parseColor("#888888"));
        } else {
            mTextView_state.setText("进行中");
            mTextView_state.setTextColor(Color.parseColor("#3bb020"));
        }
        mTextView_dianpu.setText("预约店铺   " + mMAppointment.storeName);
        mTextView_content.setText(mMAppointment.content);
        mTextView_time.setText("预约时间   " + mMAppointment.time);
    }

    public void MDelAppointment(Son son) {
        Helper.toast("取消成功", getContext());
        // Sends message 0 to the handlers registered under the list screen's name, so that screen
        // can react to the cancellation before this one closes.
        Frame.HANDLES.sentAll("FrgWodeYuyuedan", 0, null);
        finish();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mcontext) {
        super.setActionBar(actionBar, mcontext);
        mHeadlayout.setTitle("预约单详情");
        // Only non-zero states get the cancel action, which matches the expired check in loaddata.
        if (mMAppointment.state != 0) {
            mHeadlayout.setRText("取消");
            mHeadlayout.setRightOnclicker(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApisFactory.getApiMDelAppointment().load(getContext(), FrgExYudanDetail.this, "MDelAppointment", mMAppointment.id);
                }
            });
        }

    }

}
