/*
 * Shows the registration screen. It validates the phone, SMS code, password with its repeat and
 * the agreement checkbox before sending only the hashed password. A successful SMS request starts
 * a 60-second countdown on the code button, driven by a Handler. A successful registration stores
 * the account, connects to RongIM, and on success fetches the profile and opens the home screen.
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

import com.framewidget.frg.FrgPtDetail;
import com.igexin.sdk.PushManager;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.NoTitleAct;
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

public class FraRegister extends BaseFrg {

	private EditText et_phone, et_pwd, et_code, et_yqm, et_repwd;
	private Button btn_register, btn_get_code;
	private CheckBox cb_read;
	private TextView tv_read;
	/**
	 * Seconds left before the code button is enabled again. MobileMsg resets it to 60 on each
	 * successful code request.
	 */
	private int times = 60;
	private Handler handler;
	private Runnable runnable;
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
		tv_read.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the agreement page in FrgPtDetail, passing the page address and title as
				// extras.
				Helper.startActivity(getContext(), FrgPtDetail.class,
						NoTitleAct.class, "url", "http://app.example:82/version/privacy.html","title","详情");
			}
		});
		btn_get_code.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
					return;
				}
				// Checks only that the input is 11 characters long, not that every character is a
				// digit.
				if (et_phone.getText().toString().length() != 11) {
					Helper.toast("手机号码格式错误", getContext());
					return;
				}
				getMobileMsg(et_phone.getText().toString());
			}
		});
		btn_register.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
					return;
				}
				if (TextUtils.isEmpty(et_code.getText().toString())) {
					Helper.toast("请输入获取的验证码", getContext());
					return;
				}
				if (TextUtils.isEmpty(et_pwd.getText().toString())) {
					Helper.toast("请输入设置密码", getContext());
					return;
				}
				if (TextUtils.isEmpty(et_repwd.getText().toString())) {
					Helper.toast("请输入确认密码", getContext());
					return;
				}
				// The raw passwords are compared before hashing. After that only the hashed first
				// password is sent, together with the invite code, which may be empty.
				if (!et_pwd.getText().toString()
						.equals(et_repwd.getText().toString())) {
					Helper.toast("两次输入的密码不一致", getContext());
					return;
				}
				if (!cb_read.isChecked()) {
					Helper.toast("请选择“我已阅读软件许可协议”", getContext());
					return;
				}
				try {
					goRegister(et_phone.getText().toString(),
							et_code.getText().toString(),
							Md5.md5(et_pwd.getText().toString()),
							et_yqm.getText().toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The first run happens immediately and shows 59, then one more runs each second. After the
	 * run that shows 0, the next run takes the else branch and restores the clickable button,
	 * about 60 seconds after the start.
	 */
	private void doTimer() {
		handler = new Handler();
		runnable = new Runnable() {

			@Override
			public void run() {
				if (times > 0) {
					times--;
					btn_get_code.setText("(" + times + ")重新获取验证码");
					btn_get_code.setClickable(false);
					btn_get_code
							.setBackgroundResource(R.drawable.bt_yzm_h);
					handler.postDelayed(runnable, 1000);
				} else {
					if (times == 0) {
						btn_get_code.setClickable(true);
						btn_get_code.setText("获取验证码");
						btn_get_code
								.setBackgroundResource(R.drawable.bt_yzm_n);
					}
				}
			}
		};
		handler.post(runnable);
	}

	private void getMobileMsg(String mobile) {
		ApisFactory.getApiMGetMobileMsg().load(getActivity(), this, "MobileMsg", mobile, 1.0);
	}

	/**
	 * The countdown starts only when the SMS request succeeds, so after a failure the button stays
	 * clickable.
	 */
	public void MobileMsg(MRet rent, Son son) {
		if (rent == null)
			return;
		if (son.getError() != 0)
			return;
		times = 60;
		doTimer();
	}

	/**
	 * Reconnects with F.Token on every error, while Register connects with rent.token.
	 * onTokenIncorrect only logs and ends the flow.
	 */
	RongIMClient.ConnectCallback mConnectCallback = new RongIMClient.ConnectCallback() {
		@Override
		public void onSuccess(String id) {
			Log.i("融云登录", "成功");
			getUse();
			F.closeSoftKey(getActivity());
		}

		@Override
		public void onError(RongIMClient.ErrorCode arg0) {
			Log.i("链接失败", "链接失败");
			F.connect(F.Token, getContext(), mConnectCallback);
		}

		@Override
		public void onTokenIncorrect() {
			Log.i("链接过期", "链接过期");
		}
	};

	private void goRegister(String phone, String code, String pwd,
			String inviteCode) {
		ApisFactory.getApiMRegist().load(getActivity(), this, "Register", phone, code, pwd, "android",
				inviteCode,pushId);
	}

	/**
	 * A null account or a non-zero error code stops silently. Otherwise the account is stored and
	 * RongIM is connected with the token from the reply.
	 */
	public void Register(MAccount rent, Son son) {
		if (rent == null)
			return;
		if (son.getError() != 0)
			return;
		F.Login(rent.id, rent.verify, rent.token);
		F.connect(rent.token, getContext(), mConnectCallback);
	}

	private void getUse() {
		ApisFactory.getApiMGetUserInfo().load(getContext(), this,
				"MGetUserInfo");

	}

	/**
	 * Unlike the login screen, this does not close an existing "FrgExHome" handle before opening
	 * the home screen.
	 */
	public void MGetUserInfo(Son son) {
		MUser rent = (MUser) son.getBuild();
		F.reFreashQiTa(rent);
		Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
		getActivity().finish();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// The base class sets up the header first, so the title is set on the mHeadlayout
		// inherited from BaseFrg after super returns.
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("注册");
	}
}
