/*
 * Screen that binds a phone number, reusing the register layout with its button relabelled.
 * Getting a code checks the number, requests an SMS and, on success, starts a 60-second countdown
 * on the button. Binding checks the form and sends the MD5 of the password with the push client
 * id. It then stores the returned verify value and connects to RongIM; once connected it loads the
 * user info, opens the home screen and finishes. Server replies come back to the public methods
 * whose names are passed as strings to each load call.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;

import io.rong.imlib.RongIMClient;

public class FraBangDing extends BaseFrg {

    private EditText et_phone, et_code, et_pwd, et_repwd, et_yqm;
    private Button btn_get_code, btn_register;
    private CheckBox cb_read;
    private TextView tv_read;
    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds left in the resend countdown; set back to 60 before each countdown starts.
     */
    private int times = 60;
    /**
     * Push client id read at create time and sent with the bind request.
     */
    private String pushId;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_register);
        pushId = PushManager.getInstance().getClientid(getContext());
        LoadingShow = true;
        init();
    }

    void init() {
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        et_yqm = (EditText) findViewById(R.id.et_yqm);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        btn_register = (Button) findViewById(R.id.btn_register);
        cb_read = (CheckBox) findViewById(R.id.cb_read);
        tv_read = (TextView) findViewById(R.id.tv_read);
        btn_register.setText("绑定");
        btn_get_code.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only emptiness and an exact length of 11 characters are checked; e.g. a 10-digit
                // entry gets the format-error toast and no request is sent.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    Helper.toast("请输入手机号码", getContext());
                } else if (et_phone.getText().toString().length() != 11) {
                    Helper.toast("手机号码格式错误", getContext());
                } else {
                    getMobileMsg(et_phone.getText().toString());
                }
            }
        });
        btn_register.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure: phone, code, password,
                // confirmation, matching passwords, then the agreement checkbox.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    Helper.toast("请输入手机号码", getContext());
                } else if (TextUtils.isEmpty(et_code.getText().toString())) {
                    Helper.toast("请输入获取的验证码", getContext());
                } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    Helper.toast("请输入设置密码", getContext());
                } else if (TextUtils.isEmpty(et_repwd.getText().toString())) {
                    Helper.toast("请输入确认密码", getContext());
                } else if (!et_pwd.getText().toString().equals(et_repwd.getText().toString())) {
                    Helper.toast("两次输入的密码不一致", getContext());
                } else if (!cb_read.isChecked()) {
                    Helper.toast("请选择“我已阅读软件许可协议”", getContext());
                } else {
                    // If hashing or the request throws, the trace is only printed and the user
                    // sees no message.
                    try {
                        goRegister(et_phone.getText().toString(), et_code.getText().toString(), Md5.md5(et_pwd.getText().toString()), et_yqm.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Posts the runnable at once and then once a second; each run decrements times first, so the
     * label shows 59 down to 0, and the run after that re-enables the button, about 60 seconds
     * after the start.
     */
    private void doTimer() {
        handler = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {
                // handler自带方法实现定时器
                if (times > 0) {
                    times--;
                    btn_get_code.setText("(" + times + ")重新获取验证码");
                    btn_get_code.setClickable(false);
                    btn_get_code.setBackgroundResource(R.drawable.bt_yzm_h);
                    // Rescheduling happens only in this branch, which is what ends the loop once
                    // times reaches 0.
                    handler.postDelayed(runnable, 1000);
                } else if (times == 0) {
                    btn_get_code.setClickable(true);
                    btn_get_code.setText("获取验证码");
                    btn_get_code.setBackgroundResource(R.drawable.bt_yzm_n);
                }

            }
        };
        handler.post(runnable);

    }

    private void getMobileMsg(String mobile) {
        ApisFactory.getApiMGetMobileMsg().load(getActivity(), this, "MobileMsg", mobile, 1d);
    }

    public void MobileMsg(MRet rent, Son son) {
        // A null reply or a non-zero error code leaves the button as it is, so no countdown
        // starts.
        if (rent == null || son.getError() != 0)
            return;
        times = 60;
        doTimer();
    }

    private void goRegister(String mobile, String code, String md5, String inviteCode) {
        // The "Register" string matches the callback below that receives the MAccount reply.
        ApisFactory.getApiMBindPhone().load(getActivity(), this, "Register", mobile, code, md5, "android", pushId);
    }

    public void Register(MAccount rent, Son son) {
        // The RongIM connection starts only after the bind reply; its callback drives the rest of
        // the flow.
        F.Login(rent.verify);
        F.connect(F.Token, getContext(), mConnectCallback);
    }

    RongIMClient.ConnectCallback mConnectCallback = new RongIMClient.ConnectCallback() {
        @Override
        public void onSuccess(String response) {
            getUse();
            F.closeSoftKey(getActivity());
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
            Log.i("链接失败", "链接失败");
            // Each connection error retries at once with the same token and callback, so retries
            // go on until one succeeds or the token is rejected.
            F.connect(F.Token, getContext(), mConnectCallback);
        }

        @Override
        public void onTokenIncorrect() {
            // A rejected token is only logged; the flow stops here with no message to the user.
            Log.i("链接过期", "链接过期");
        }
    };

    private void getUse() {
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
    }

    /**
     * Refreshes the stored user from the reply, opens FrgExHome in IndexAct and finishes this
     * activity.
     */
    public void MGetUserInfo(Son son) {
        MUser mMUser = (MUser) son.getBuild();
        F.reFreashQiTa(mMUser);
        Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
        getActivity().finish();
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setTitle("绑定");

    }
}
