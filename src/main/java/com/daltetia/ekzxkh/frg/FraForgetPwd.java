/*
 * Password reset screen. Getting a code requests an SMS for the entered number and, on success,
 * runs a 60-second countdown on the button. Submitting checks the form, sends the phone, the code
 * and the MD5 of the new password, and finishes the activity when the server accepts it. Replies
 * arrive at the public methods named by the strings given to each load call.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.ekzxkh.R;

public class FraForgetPwd extends BaseFrg {
    private EditText et_phone, et_code, et_pwd, et_repwd;
    private Button btn_get_code, btn_submit;
    private Handler handler;
    private Runnable runnable;
    private int times = 60;

    @Override
    protected void create(Bundle savedInstanceState) {

        setContentView(R.layout.frg_froget);
        init();
    }

    void init() {
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_get_code.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only an empty number is rejected here; any non-empty text is sent as is.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    Helper.toast("请输入手机号码", getContext());
                } else {
                    getMobileMsg(et_phone.getText().toString());
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks stop at the first failure in order: phone, code, password, confirmation,
                // then matching passwords; no agreement checkbox is required.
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
                } else {
                    // If hashing or the request throws, the trace is printed and the user sees no
                    // message.
                    try {
                        getForgetPassword(et_phone.getText().toString(), et_code.getText().toString(), Md5.md5(et_pwd.getText().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * An immediate run, then one per second: the label shows 59 down to 0 and the next run
     * re-enables the button, so after a successful SMS reply it becomes clickable again about 60
     * seconds later.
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
                    btn_get_code.setBackgroundResource(R.drawable.bt_yzm_h);
                    btn_get_code.setClickable(false);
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
        ApisFactory.getApiMGetMobileMsg().load(getActivity(), this, "MobileMsg", mobile, 2d);
    }

    public void MobileMsg(MRet rent, Son son) {
        if (rent == null || son.getError() != 0)
            return;
        // times is reset before each countdown so a second request counts from 60 again.
        times = 60;
        doTimer();
    }

    private void getForgetPassword(String mobile, String code, String md5) {
        // The reply goes to the method named Register below; despite that name, this call sends a
        // password reset.
        ApisFactory.getApiMForgetPassword().load(getActivity(), this, "Register", mobile, code, md5, "android");
    }

    public void Register(MAccount rent, Son son) {
        // Only a non-null reply with error code 0 closes the screen; otherwise the form stays open
        // for another try.
        if (rent != null && son.getError() == 0) {
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setTitle("找回密码");

    }
}
