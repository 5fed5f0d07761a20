/*
 * Runs the app's main screen: create() installs global navigation callbacks for the shopping-cart
 * and chat modules, binds the shared header, and loaddata() attaches a SlidingFragment holding
 * five pages inside mLinearLayout_content. Each ApisFactory load call names one of the public
 * handler methods below (CityMatch, MHasNewMsgs, MGetUserInfo, UserInfo, CChatMemberInfo,
 * MSysParams) as the receiver of its reply, and other screens reach this one through disposeMsg
 * codes. The header is shared by all pages, so changeTitle rewrites its views and reassigns the
 * right button's id, which onClick then matches. The static mMUser holds the last loaded user and
 * feeds the title and the user-selection click.
 */
package com.daltetia.ekzxkh.frg;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framewidget.newMenu.DateDfSelectDialog;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriend;
import com.daltetia.common.proto.CFriendSearch;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.service.LocService;
import com.daltetia.ekzxkh.utils.BluetoothUtils;
import com.daltetia.shoppingcar.listener.OnListener2ShangJia;
import com.daltetia.shoppingcar.view.CallBackOnly;

import io.rong.app.callback.CallBackShowNotify;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * 儿康在线
 *
 */
public class FrgExHome extends BaseFrg implements OnPageSelset {
	public LinearLayout mLinearLayout_content;
	public SlidingFragment mSlidingFragment;
	public FragmentManager fragmentManager;
	public ImageView mImageView_xia, mImageView_xiaoxi, mImageView_back, mImageView_dot;
	public TextView mTextView_city, clk_tv_title, clk_tv_right;
	public RelativeLayout clk_mRelativeLayout_city, clk_mRelativeLayout_xiaoxi, mRelativeLayout_top;
	/**
	 * Built in findVMethod, cleared and shown when the right button carries id my_view, and its
	 * selected value is forwarded to FrgExRight2 with code 0.
	 */
	public DateDfSelectDialog mDateSelectDialog;

	public Message contactContentMessage;// 顶部消息的内容（收到消息的内容）

	/**
	 * Pages 2, 3 and 4 need a login: with an empty F.UserId the sliding fragment steps back and
	 * the login prompt is shown; every other page index opens freely.
	 */
	@Override
	public void OnPageSelseTed(int s) {
		switch (s) {
		case 2:
		case 3:
		case 4:
		{
			if (TextUtils.isEmpty(F.UserId)) {
				mSlidingFragment.goBack();
				F.showToast2Login(getContext());
			}
		}
			break;
		default:
			break;
		}
	}

	/**
	 * Static, so it is shared by every instance; it stays null until disposeMsg code 3 or
	 * MGetUserInfo fills it, which is why changeTitle checks it before reading nickName.
	 */
	public static MUser mMUser;

	/**
	 * setContentView must run before initView because findVMethod looks views up in that layout;
	 * the module callbacks are installed before loaddata so they exist once the pages start.
	 * LocService started here is stopped again in onDestroy.
	 */
	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.frg_ex_home);
		F.saveFirst();
		Frame.UpdateSelf(getContext(), false);
		getActivity().startService(new Intent(getContext(), LocService.class));
		// These callbacks are static fields of the shopping-cart module, so each one captures this
		// fragment and opens screens from its context; a later FrgExHome instance overwrites them.
		com.daltetia.shoppingcar.F.mCallBackOnly = new CallBackOnly() {

			@Override
			public void goReturnDo(Object o) {
				Helper.startActivity(getContext(),
						FrgEkDingdanDetail.class, NoTitleAct.class, "id",
						o.toString());
			}

			@Override
			public void go2QuerenDingdan(Object o) {
				// 跳转确认订单
				Helper.startActivity(getContext(), FrgExQuerenDingdanNan.class, TitleAct.class, "ids",
						o.toString());
			}

		};
		com.daltetia.shoppingcar.F.goodsClick = new com.daltetia.shoppingcar.F.OnGoodsClick() {

			@Override
			public void OnGoodsClick(String ascendId) {
				Helper.startActivity(getContext(),
						FrgGoodsDetail.class, NoTitleAct.class, "mid",
						ascendId);
			}
		};
		com.daltetia.shoppingcar.F.mOnListener2ShangJia = new OnListener2ShangJia() {

			@Override
			public void goToShangJia(Object o) {
				Helper.startActivity(getActivity(), FrgZhensuoDetail.class,
						TitleAct.class, "id", o.toString());
			}
		};
		com.daltetia.shoppingcar.F.cartDetailName = FrgGoodsDetail.class;
		initView();
		loaddata();

	}

	/**
	 * Code 3 carries an MUser and retitles the header; 4 clears the stored login with empty
	 * strings, logs out of the chat library and prompts a new login; 5 reloads the new-message
	 * flag; 6 and 7 switch the sliding fragment to page 0 or 1.
	 */
	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 3:
			mMUser = (MUser) obj;
			clk_tv_title.setText(mMUser.nickName);
			break;
		case 4:
			Helper.toast("异地登录", getContext());
			F.Login("", "", "");
			RongIM.getInstance().logout();
			F.showToast2Login(getContext());
			break;
		case 5:
			ApisFactory.getApiMHasNewMsgs().load(getContext(), this, "MHasNewMsgs");
			break;
		case 6:
			mSlidingFragment.goWhere(0);
			break;
			
		case 7:
			mSlidingFragment.goWhere(1);
			break;
		default:
			break;
		}
	}

	/*
	 * 弹出选择城市的dialog
	 */
	private void dialog(final String city) {
		// Outside touches are disabled, so the dialog closes only through confirm or cancel;
		// confirm shows and saves the city, then asks the server to match it, and CityMatch stores
		// the resulting code.
		final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
		mdialog.setContentView(R.layout.dialog_choose_city);
		mdialog.setCanceledOnTouchOutside(false);
		TextView tv_city = (TextView) mdialog
				.findViewById(R.id.tv_city);
		TextView tv_queding = (TextView) mdialog
				.findViewById(R.id.tv_queding);
		TextView tv_cancel = (TextView) mdialog
				.findViewById(R.id.tv_cancel);
		tv_city.setText(city);
		tv_queding.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mTextView_city.setText(city);
				F.saveCity(city);
				ApisFactory.getApiMCityMatch().load(getActivity(), FrgExHome.this, "CityMatch", city);
				mdialog.dismiss();
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mdialog.dismiss();
				return;
			}
		});
		mdialog.show();
	}

	/*
	 * 改变title
	 */
	private void changeTitle(Object obj) {
		// obj is parsed as an integer: 0 gives the home header with city and message icons, 1 the
		// user's nickname with a dropdown icon that opens the user chooser, 2 the monitoring
		// header with a date button, and any other number the settings header. A null or
		// non-numeric obj throws inside the try, is printed, and leaves the header as it was.
		try {
			if (Integer.valueOf(obj.toString()) == 0) {
				clk_mRelativeLayout_xiaoxi.setVisibility(View.VISIBLE);
				mImageView_back.setVisibility(View.GONE);
				mImageView_xia.setVisibility(View.VISIBLE);
				mTextView_city.setVisibility(View.VISIBLE);
				clk_tv_right.setVisibility(View.GONE);
				clk_tv_title.setText("儿康在线");
				clk_tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				clk_tv_title.setOnClickListener(null);
				clk_tv_right.setBackgroundResource(0);
			} else if (Integer.valueOf(obj.toString()) == 1) {
				mImageView_back.setVisibility(View.GONE);
				mImageView_xia.setVisibility(View.GONE);
				mTextView_city.setVisibility(View.GONE);
				clk_mRelativeLayout_xiaoxi.setVisibility(View.GONE);
				clk_tv_right.setVisibility(View.GONE);
				clk_tv_right.setBackgroundResource(0);
				if (mMUser != null) {
					clk_tv_title.setText(mMUser.nickName);
				}
				clk_tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.ekzx_bt_shaixuanxiala_n, 0);
				clk_tv_title.setOnClickListener(Helper
						.delayClickLitener(FrgExHome.this));
			} else if (Integer.valueOf(obj.toString()) == 2) {
				mImageView_back.setVisibility(View.VISIBLE);
				mImageView_xia.setVisibility(View.GONE);
				mTextView_city.setVisibility(View.GONE);
				clk_mRelativeLayout_xiaoxi.setVisibility(View.GONE);
				clk_tv_right.setVisibility(View.VISIBLE);
				// Swapping the id lets the one click listener on clk_tv_right tell the date picker
				// (my_view) from settings (my_view2) in onClick.
				clk_tv_right.setId(R.id.my_view);
				clk_tv_right.setText("日期");
				clk_tv_right.setBackgroundResource(0);
				clk_tv_title.setText("24小时监控");
				clk_tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				clk_tv_title.setOnClickListener(null);
			} else {
				mImageView_back.setVisibility(View.GONE);
				mImageView_xia.setVisibility(View.GONE);
				mTextView_city.setVisibility(View.GONE);
				clk_mRelativeLayout_xiaoxi.setVisibility(View.GONE);
				clk_tv_right.setVisibility(View.VISIBLE);
				clk_tv_right.setId(R.id.my_view2);
				clk_tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				clk_tv_right.setText("");
				clk_tv_right.setBackgroundResource(R.drawable.ekzx_bt_shezhi_n);
				clk_tv_title.setText("我的");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * On code 0 msg is comma-separated and only its first field is kept, e.g. "A1,B2" stores "A1";
	 * any other code keeps the previous area code.
	 */
	public void CityMatch(MRet data, Son son) {
		if (data.code == 0) {
			F.areaCode = data.msg.split(",")[0];
			F.saveCode(F.areaCode);
		}
	}

	private void initView() {
		findVMethod();
	}

	/**
	 * Both user queries run only when a user id is stored, so a logged-out start sends no request.
	 */
	private void findVMethod() {
		// 日期选择
		mDateSelectDialog = new DateDfSelectDialog(getContext(), null, 3);
		clk_mRelativeLayout_city = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_city);
		mTextView_city = (TextView) findViewById(R.id.mTextView_city);
		clk_tv_title = (TextView) findViewById(R.id.clk_tv_title);
		clk_mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_xiaoxi);
		mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
		mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
		mImageView_dot = (ImageView) findViewById(R.id.mImageView_dot);
		clk_tv_right = (TextView) findViewById(R.id.clk_tv_right);
		mImageView_back = (ImageView) findViewById(R.id.mImageView_back);
		mImageView_xia = (ImageView) findViewById(R.id.mImageView_xia);
		mRelativeLayout_top = (RelativeLayout) findViewById(R.id.mRelativeLayout_top);
		clk_tv_right.setOnClickListener(Helper.delayClickLitener(this));
		mImageView_back.setOnClickListener(Helper.delayClickLitener(this));
		clk_mRelativeLayout_city.setOnClickListener(Helper.delayClickLitener(this));
		clk_mRelativeLayout_xiaoxi.setOnClickListener(Helper.delayClickLitener(this));
		
		if (!TextUtils.isEmpty(F.UserId)) {//不为空，查看有无新消息
			ApisFactory.getApiMHasNewMsgs().load(getContext(), this, "MHasNewMsgs");
			ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
		}
		mDateSelectDialog.setOnSelected(new DateDfSelectDialog.OnSelected() {

			@Override
			public void onSelected(Dialog dia, String value) {
				Frame.HANDLES.sentAll("FrgExRight2", 0, value);
			}
		});
	}

	/**
	 * Sends true to FrgExShouye with code 101 when the returned code is positive, false otherwise.
	 */
	public void MHasNewMsgs(Son son) {
		MRet mMRet = (MRet) son.getBuild();
		Frame.HANDLES.sentAll("FrgExShouye", 101, mMRet.code > 0);
	}

	/**
	 * Answers the sender lookup started in showNotify and reads contactContentMessage, so it
	 * describes whichever message was stored last. The preview text is the message text for text
	 * messages, a fixed label for image or voice, and a generic phrase for anything else, prefixed
	 * with the first returned friend's nickname.
	 */
	public void UserInfo(Son son) {
		CFriendSearch mCFriendSearch = (CFriendSearch) son.getBuild();
		// 跳转到新消息
		NotificationManager manager = (NotificationManager) getContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setAction(Intent.ACTION_VIEW);
		Uri uri = Uri
				.parse("rong://"
						+ getActivity().getApplicationInfo().packageName)
				.buildUpon()
				.appendPath("conversation")
				.appendPath(
						Conversation.ConversationType.GROUP.getName()
								.toLowerCase())
				.appendQueryParameter("targetId",
						contactContentMessage.getTargetId())
				.appendQueryParameter("title", "").build();
		intent.setData(uri);
		PendingIntent mPendingIntent = PendingIntent.getActivity(getContext(),
				0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		String message = "发来一条消息";
		if (contactContentMessage.getContent() instanceof TextMessage) {
			TextMessage localTextMessage = (TextMessage) contactContentMessage.getContent();
			message = localTextMessage.getContent();
		} else if (contactContentMessage.getContent() instanceof ImageMessage) {
			ImageMessage localImageMessage = (ImageMessage) contactContentMessage.getContent();
			message = "图片";
		} else if (contactContentMessage.getContent() instanceof VoiceMessage) {
			VoiceMessage localVoiceMessage = (VoiceMessage) contactContentMessage.getContent();
			message = "语音";
		}
		Notification notification = new NotificationCompat.Builder(getContext())
                .setSmallIcon(R.drawable.icon_ek)
                .setTicker("儿康在线消息")
                .setContentTitle("儿康在线消息")
                .setContentText(mCFriendSearch.friend.get(0).nickName + ":" + message)
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setContentIntent(mPendingIntent)
                .build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The fixed notification id 0 makes each new notification replace the previous one instead
        // of stacking.
        manager.notify(0, notification);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public void loaddata() {
		if (null == mSlidingFragment) {
			mSlidingFragment = new SlidingFragment(this);
			fragmentManager = getActivity().getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(R.id.mLinearLayout_content, mSlidingFragment);
			// Because the transaction is on the back stack, pressing back pops it and removes the
			// sliding fragment.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
			mSlidingFragment.addContentView(new FrgExShouye(), "",
					R.drawable.ekzx_ic_shouye);
			mSlidingFragment.addContentView(new FrgFaxian(), "",
					R.drawable.ekzx_ic_shangcheng1);
			mSlidingFragment.addContentView(new FrgExShouyeRight(), "",
					R.drawable.ekzx_ic_zhinengtiwenji);
			mSlidingFragment.addContentView(new FrgYishiList(), "",
					R.drawable.ekzx_ic_zixun);
			mSlidingFragment.addContentView(new FrgEkWode(), "",
					R.drawable.ekzx_ic_wode);
			WindowManager mWManager = (WindowManager) getContext()
					.getSystemService(Context.WINDOW_SERVICE);
			mSlidingFragment.setFadeDegree(0.5f);
			// 设置是否显示底部菜单
			mSlidingFragment.toogleBottomBar(true);
			// The reply goes to MSysParams, whose body is empty.
			ApisFactory.getApiMSysParams().load(getActivity(), this,
					"MSysParams");
			// 消息通知
			io.rong.app.F.mCallBackShowNotify = new CallBackShowNotify() {

				@Override
				public void showNotify(Object o) {
					contactContentMessage = (Message) o;
					ApisFactory.getApiCChatUserInfo().load(getContext(), FrgExHome.this, "UserInfo", contactContentMessage.getSenderUserId());
				}

			};
			// Of all the chat-module hooks, only go2geRenDetail does anything here; the rest are
			// empty.
			io.rong.app.F.mCallBackOnly = new io.rong.app.callback.CallBackOnly() {

				@Override
				public void goReturnDo(Object o) {
					
				}

				@Override
				public void goMpClass(Object o) {
					
				}

				@Override
				public void goFhbClass(Object o) {
					
				}

				@Override
				public void QiangHb(Object o, Context context) {
					
				}

				@Override
				public void go2FileDetail(Object o) {
					
				}

				@Override
				public void go2NewFriendClass(Object o) {
					
				}

				@Override
				public void go2geRenDetail(Object o) {
					// The user's own id opens the profile editor, an id in the group-owner list
					// opens that owner's page, and any other id is resolved by a member-info
					// request handled in CChatMemberInfo.
					if (o.toString().equals(F.UserId)) {// 进入个人资料
						Helper.startActivity(getContext(),
								FrgExGerenziliao.class, TitleAct.class);
					} else if (io.rong.app.F.qunZhuIds.contains(o.toString())) { // 群主
						Helper.startActivity(getContext(),
								FrgYishengZhuye.class, TitleAct.class, "id",
								o.toString());
					} else {
						ApisFactory.getApiCChatMemberInfo().load(getContext(), FrgExHome.this, "CChatMemberInfo", o.toString());
					}
				}

				@Override
				public void go2QunDetail(Object o) {
					
				}

				@Override
				public void go2HbDetail(Object o) {
					
				}

				@Override
				public void go2AddressChoose(Object o) {
					
				}

				@Override
				public void go2PubDetail(Object o) {
					
				}

				@Override
				public void go2UUDetail(Object o) {
					
				}

				@Override
				public void go2delaydel(Object o) {
					
				}
				
			};
			// Restores the saved city on start, both in the header and by re-matching its area
			// code.
			if (!TextUtils.isEmpty(F.getCity())) {
				ApisFactory.getApiMCityMatch().load(getActivity(), this, "CityMatch", F.getCity());
				mTextView_city.setText(F.getCity());
			}
		}
		
		// 初始化蓝牙
		BluetoothUtils.serviceInit(getActivity());
	}

	/**
	 * The height field picks the destination: 1 opens the personal detail page, 2 the clinic
	 * detail page, and any other value opens nothing.
	 */
	public void CChatMemberInfo(Son son) {
		CFriend mCFriend = (CFriend) son.getBuild();
		if (mCFriend.height == 1) {
			Helper.startActivity(getContext(), FrgExGerenziliaoQita.class, TitleAct.class, "id", mCFriend.id);
		} else if (mCFriend.height == 2) {
			Helper.startActivity(getContext(), FrgZhensuoDetail.class, TitleAct.class, "id", mCFriend.id);
		}
	}

	/**
	 * Keeps the user in both the static mMUser and F.mUser. The account is masked as its first
	 * three characters, four asterisks and characters 7 to 10, e.g. "abcdefghijk" gives
	 * "abc****hijk"; a nickname equal to that mask triggers the prompt to set a real name.
	 */
	public void MGetUserInfo(Son son) {
		mMUser = (MUser) son.getBuild();
		F.mUser = mMUser;
		if (!TextUtils.isEmpty(mMUser.account)) {
			String jiaoyan = mMUser.account.substring(0, 3) + "****" + mMUser.account.substring(7, 11);
			if (jiaoyan.equals(mMUser.nickName)) {
				com.framewidget.F.yShoure(getContext(), "修改名称", "您尚未修改正式名称，是否现在修改？", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											Helper.startActivity(getContext(), FrgExGerenziliao.class, TitleAct.class);
										}
									});
			}
		}
		// 更新右边的同步类型和用户信息
		Frame.HANDLES.sentAll("FrgExRight1", 4, mMUser.syncType);
		// A comma-separated target list delivers the same user object to both right-hand pages
		// with code 3.
		Frame.HANDLES.sentAll("FrgExRight2,FrgExRight1", 3, mMUser);
		if (!TextUtils.isEmpty(mMUser.temperature)) {
			// Parsed with Double.valueOf, so an empty temperature is skipped and F.temperature
			// keeps its old value.
			F.temperature = Double.valueOf(mMUser.temperature);
		}
		F.reFreashQiTa(mMUser);
	}

	public void MSysParams(MSysParams data, Son son) {

	}

	@Override
	public void onClick(View v) {
		if (R.id.clk_mRelativeLayout_city == v.getId()) {
			Helper.startActivity(getContext(), FrgFxChooseCity.class,
					TitleAct.class);
		} else if (R.id.clk_tv_title == v.getId()) {
			Helper.startActivity(getContext(), FrgExXuanzeyonghu.class,
					TitleAct.class, "id", mMUser.id);
		} else if (R.id.my_view == v.getId()) {
			mDateSelectDialog.clear();
			mDateSelectDialog.show();
		} else if (R.id.my_view2 == v.getId()) {
			// 点击跳转到设置
			Helper.startActivity(getContext(), FrgExSet.class,
					TitleAct.class);
		} else if (R.id.clk_mRelativeLayout_xiaoxi == v.getId()) {
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgExXiaoxiguanli.class,
						TitleAct.class);
			}
		} else if (R.id.mImageView_back == v.getId()) {
			// The back icon does not leave the screen; it sends code 0 to FrgExShouyeRight.
			Frame.HANDLES.sentAll("FrgExShouyeRight", 0, null);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BluetoothUtils.destory(getActivity());
		getActivity().stopService(new Intent(getContext(), LocService.class));
	}
}
