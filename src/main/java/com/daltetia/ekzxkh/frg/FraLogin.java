/*
 * Shows the login screen, which signs in either with a username and MD5-hashed password or through
 * QQ, Sina or WeChat authorization via the UMeng share SDK. Each path sends a request through
 * ApisFactory, and the reply comes back to Login or mOauthLogin. Those store the account with
 * F.Login and connect to RongIM. When RongIM succeeds, getUse fetches the profile, and
 * MGetUserInfo opens the home screen and finishes this activity. The push client id read in create
 * goes with every login request, and onActivityResult must forward results to UMShareAPI so the
 * authorization callbacks can fire.
 */
package com.daltetia.ekzxkh.frg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class FraLogin extends MFragment {

	private static final int GUEST = 1;
	private Headlayout head;
	private EditText et_username, et_pwd;
	private Button btn_login;
	private TextView tv_forget;
	private ImageView iv_sina, iv_qq, iv_weixin;
	private IWXAPI mWeixinAPI;
	/**
	 * opendid and token hold the most recent third-party authorization result and are overwritten
	 * by each completed callback.
	 */
	private String opendid="",token="",pushId;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_login);
		LoadingShow = true;
		setId("FraLogin");
		// Read before init so that every listener wired there can send the same push client id
		// with its login request.
		pushId = PushManager.getInstance().getClientid(getContext());
		init();
	}

	void init() {
		head = (Headlayout) findViewById(R.id.head);
		et_username = (EditText) findViewById(R.id.et_username);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		btn_login = (Button) findViewById(R.id.btn_login);
		tv_forget = (TextView) findViewById(R.id.tv_forget);
		iv_sina = (ImageView) findViewById(R.id.iv_sina);
		iv_qq = (ImageView) findViewById(R.id.iv_qq);
		iv_weixin = (ImageView) findViewById(R.id.iv_weixin);
		head.setLeftBackground(R.drawable.ekzx_bt_fanhui_n);
		head.setGoBack(getActivity());
		head.setTitle("登录");
		head.setRText("注册");
		head.setRTColor(getActivity().getResources().getColor(R.color.YLEa));
		head.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FraRegister.class,
						TitleAct.class);
			}
		});
		tv_forget.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FraForgetPwd.class,
						TitleAct.class);
			}
		});
		iv_sina.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loginWithSina();
			}
		});
		iv_qq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loginWithQQ();
			}
		});
		iv_weixin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				com.framewidget.F.isShare = 0;
				UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
					@Override
					public void onError(SHARE_MEDIA arg0, int arg1, Throwable arg2) {
					}

					@Override
					public void onComplete(SHARE_MEDIA arg0, int arg1, Map<String, String> arg2) {
						// WeChat and QQ results are read under "openid", while Sina reads "uid".
						// The second string passed to load tells the providers apart: "3" for
						// WeChat, "1" for QQ and "2" for Sina.
						opendid = arg2.get("openid");
						token = arg2.get("access_token");
						System.out.println(">>>>>>>>"+arg2.get("openid"));
						ApiMOauthLogin apiLogin = ApisFactory.getApiMOauthLogin();
						// The method name string matches mOauthLogin below, which receives the
						// server reply.
						apiLogin.load(getContext(), FraLogin.this, "mOauthLogin", "3", opendid, token, "android",pushId);
					}

					@Override
					public void onCancel(SHARE_MEDIA arg0, int arg1) {
					}
				});
			}
		});
		btn_login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both fields must be non-empty before anything is sent. Only the Md5.md5 result
				// of the password reaches goLogin. If hashing throws, the exception is printed and
				// no request is made.
				if (TextUtils.isEmpty(et_username.getText().toString())) {
					Helper.toast("请输入用户名", getContext());
					return;
				}
				if (TextUtils.isEmpty(et_pwd.getText().toString())) {
					Helper.toast("请输入密码", getContext());
					return;
				}
				try {
					goLogin(et_username.getText().toString(), Md5.md5(et_pwd
							.getText().toString()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void loginWithWeixin() {
		if (mWeixinAPI == null) {
		}
		if (!mWeixinAPI.isWXAppInstalled()) {
		} else {
			SendAuth.Req req = new SendAuth.Req();
			req.state = "wechat_sdk_demo";
			mWeixinAPI.sendReq(req);
		}
	}
	
	public void loginWithQQ(){
		UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
			@Override
			public void onError(SHARE_MEDIA arg0, int arg1, Throwable arg2) {
			}
			@Override
			public void onComplete(SHARE_MEDIA arg0, int arg1, Map<String, String> arg2) {
				// On a cancelled or failed authorization the empty handlers do nothing, so the
				// user simply stays on this screen.
				opendid = arg2.get("openid");
				token = arg2.get("access_token");
				System.out.println(">>>>>>>>"+arg2.get("openid"));
				ApiMOauthLogin apiLogin = ApisFactory.getApiMOauthLogin();
				apiLogin.load(getContext(), FraLogin.this, "mOauthLogin", "1", opendid, token, "android", pushId);
			}

			@Override
			public void onCancel(SHARE_MEDIA arg0, int arg1) {
			}
		});
	}
	
	public void loginWithSina(){
		UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.SINA, new UMAuthListener() {
			@Override
			public void onError(SHARE_MEDIA arg0, int arg1, Throwable arg2) {
			}
			@Override
			public void onComplete(SHARE_MEDIA arg0, int arg1, Map<String, String> arg2) {
				// Sina returns its user id under "uid", which is sent in the same slot that QQ and
				// WeChat fill with "openid".
				opendid = arg2.get("uid");
				token = arg2.get("access_token");
				System.out.println(">>>>>>>>"+arg2.get("openid"));
				ApiMOauthLogin apiLogin = ApisFactory.getApiMOauthLogin();
				apiLogin.load(getContext(), FraLogin.this, "mOauthLogin", "2", opendid, token, "android", pushId);
			}
			@Override
			public void onCancel(SHARE_MEDIA arg0, int arg1) {
			}
		});
	}

	/**
	 * On a "weixinCode" broadcast, exchanges the code for an openid and access token through
	 * getRequest. It then sends the same OAuth login as the WeChat button, with type "3". A JSON
	 * or HTTP failure is printed and no login is sent.
	 */
	private BroadcastReceiver weixinCode = new BroadcastReceiver() {
		public void onReceive(android.content.Context context, Intent intent) {
			if (intent.getAction().equals("weixinCode")) {
				String code = intent.getStringExtra("code");
				try {
					JSONObject json=null;
					json = new JSONObject(
							getRequest("https://api.weixin.qq.com/sns/oauth2/access_token?appid=&secret=&code="+code+"&grant_type=authorization_code"));
					System.out.println(">>>>>>>>>>>>>>"+json.getString("openid"));
					ApiMOauthLogin apiLogin = ApisFactory.getApiMOauthLogin();
					apiLogin.load(getContext(), FraLogin.this, "mOauthLogin", "3", json.getString("openid"), json.getString("access_token"), "android", pushId);
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
			}
		};
	};

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// The framework action bar is hidden because the layout supplies its own Headlayout
		// header.
		actionBar.setVisibility(View.GONE);
	}

	private void goLogin(String username, String pwd) {
		ApisFactory.getApiMLogin().load(getActivity(), this, "Login", username, pwd, "android", pushId);
	}

	/**
	 * Receives the reply to goLogin. A null account or a non-zero error code stops the flow
	 * silently. Otherwise the account is stored and RongIM is connected with F.Token, whereas
	 * FraRegister passes rent.token directly.
	 */
	public void Login(MAccount rent, Son son) {
		if (rent == null)
			return;
		if (son.getError() != 0)
			return;
		F.Login(rent.id, rent.verify, rent.token);
		F.connect(F.Token, getContext(), mConnectCallback);
	}

	private void getUse() {
		ApisFactory.getApiMGetUserInfo().load(getContext(), this,
				"MGetUserInfo");
	}

	/**
	 * Last step of a successful login. The profile is refreshed through F.reFreashQiTa, the handle
	 * registered as "FrgExHome" is closed before a new home screen starts, and the login activity
	 * is finished.
	 */
	public void MGetUserInfo(Son son) {
		MUser rent = (MUser) son.getBuild();
		F.reFreashQiTa(rent);
		Frame.HANDLES.close("FrgExHome");
		Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
		getActivity().finish();
	}

	/**
	 * onSuccess continues the login by fetching the profile. onError reconnects with the same
	 * token on every error, with no retry count. onTokenIncorrect only logs, so the flow stops
	 * there.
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
	
	/**
	 * Same guards as Login. An account whose verify value is empty or null is sent to FraBangDing
	 * instead of being connected to RongIM. In both branches F.Login has already stored the
	 * account.
	 */
	public void mOauthLogin(MAccount rent, Son son) {
		if (rent == null)
			return;
		if (son.getError() != 0)
			return;
		F.Login(rent.id, rent.verify, rent.token);
		if(!TextUtils.isEmpty(rent.verify)){
			F.connect(F.Token, getContext(), mConnectCallback);
		}
		else{
			Helper.startActivity(getContext(), FraBangDing.class,
					TitleAct.class);
		}
	}
	
	  /**
	   * The GET runs on a new thread, but task.get blocks the caller until it finishes, so the
	   * method behaves synchronously. It returns the body on status 200 and null on any other
	   * status. Exceptions thrown inside call reach the caller wrapped in ExecutionException.
	   */
	  public static String getRequest(final String url) throws InterruptedException, ExecutionException{   
	        FutureTask<String> task = new FutureTask<String>(new Callable<String>() {  
	            @Override  
	            public String call() throws Exception {  
	                HttpGet getMethod = new HttpGet(url);  
	                HttpClient httpClient = new DefaultHttpClient();  
	              
	                HttpResponse response = httpClient.execute(getMethod); // 发起GET请求  
	                if(response.getStatusLine().getStatusCode() == 200){  
	                    String result = EntityUtils.toString(response.getEntity()); // 获取服务器响应内容  
	                    return result;  
	                }  
	                
	                return null;  
	            }  
	        });  
	        new Thread(task).start();
	        return task.get();
	    }
	  
	  @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        // Without this forwarding, the UMAuthListener callbacks for QQ, Sina and WeChat are
	        // never delivered.
	        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
	    }
	  
}
