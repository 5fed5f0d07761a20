/*
 * Receives push broadcasts and turns a JSON payload into a system notification that, when tapped,
 * opens a screen chosen by the payload's redirectType. onReceive acknowledges the message to the
 * push SDK, parses the payload and calls one of four notification builders. Each builder makes a
 * launch intent, wraps it in a PendingIntent and posts the notification only when F.UserId is
 * non-empty. The alarm builder also plays a sound after posting.
 */
package com.daltetia.ekzxkh.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgBaikeDetail;
import com.daltetia.ekzxkh.frg.FrgEkWodequnzu;
import com.daltetia.ekzxkh.frg.FrgExHome;
import com.daltetia.ekzxkh.frg.FrgExXiaoxiguanli;
import com.daltetia.ekzxkh.frg.FrgGoodsDetail;
import com.daltetia.ekzxkh.frg.FrgKetangDetail;
import com.daltetia.ekzxkh.frg.FrgWenzhengJilu;
import com.daltetia.ekzxkh.view.ModelObj;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

		// The action extra selects the event: 10001 carries a payload with its task and message
		// IDs, 10002 carries a client ID, and other actions are ignored.
		switch (bundle.getInt("action")) {
		case 10001:
			// 获取透传数据
			byte[] payload = bundle.getByteArray("payload");
			String taskid = bundle.getString("taskid");
			String messageid = bundle.getString("messageid");

			// 第三方回执调用接口
			boolean result = PushManager.getInstance().sendFeedbackMessage(
					context, taskid, messageid, 90001);
			// The acknowledgement outcome is only printed, and processing continues either way.
			System.out.println("第三方回执接口调用"
					+ (result ? "成功" : "失败"));
			if (payload != null) {
				// Bytes are decoded with the platform default charset. A payload that is not JSON
				// or lacks redirectType throws JSONException, which is caught below, so no
				// notification is shown. A redirectType outside the handled values also shows
				// nothing.
				String data = new String(payload);
				try {
					JSONObject mJSONObject = new JSONObject(data);
					if (mJSONObject.getInt("redirectType") == 1) {
						showNormal(context, mJSONObject.getString("msg_android"), "com.daltetia.ekzxkh");
					}
					// Types 2, 3 and 4 send message 5 to FrgExHome before building the
					// notification, so if msg_android is missing, the message has already gone out
					// when the exception skips the notification. Types 2 and 4 open
					// FrgExXiaoxiguanli with a ModelObj wrapping 1 and 0; type 3 uses the alarm
					// builder with 2.
					if (mJSONObject.getInt("redirectType") == 2) {
						//伴有一个指令到首页，消息标示
						Frame.HANDLES.sentAll("FrgExHome", 5, null);
						showNormalPuTong(context, mJSONObject.getString("msg_android"), FrgExXiaoxiguanli.class.getName(), new ModelObj(Integer.valueOf(1)));
					}
					if (mJSONObject.getInt("redirectType") == 3) {
						//伴有一个指令到首页，消息标示
						Frame.HANDLES.sentAll("FrgExHome", 5, null);
						showNormalPuTongBaoJIng(context, mJSONObject.getString("msg_android"), FrgExXiaoxiguanli.class.getName(), new ModelObj(2));
					}
					if (mJSONObject.getInt("redirectType") == 4) {
						//伴有一个指令到首页，消息标示
						Frame.HANDLES.sentAll("FrgExHome", 5, null);
						showNormalPuTong(context, mJSONObject.getString("msg_android"), FrgExXiaoxiguanli.class.getName(), new ModelObj(Integer.valueOf(0)));
					}
					if (mJSONObject.getInt("redirectType") == 5) {
						showNormalPuTong(context, mJSONObject.getString("msg_android"), FrgWenzhengJilu.class.getName(), new ModelObj(Integer.valueOf(0)));
					}
					if (mJSONObject.getInt("redirectType") == 6) {
						// Types 6, 7 and 8 pass redirectContent as a string extra under a
						// different key per target: mMCate, id and mid.
						showNormalPuTong(context, mJSONObject.getString("msg_android"), FrgBaikeDetail.class.getName(), mJSONObject.getString("redirectContent"),"mMCate");
					}
					if (mJSONObject.getInt("redirectType") == 7) {
						showNormalPuTong(context, mJSONObject.getString("msg_android"), FrgKetangDetail.class.getName(), mJSONObject.getString("redirectContent"),"id");
					}
					if (mJSONObject.getInt("redirectType") == 8) {
						showNormalPuTong(context, mJSONObject.getString("msg_android"), FrgGoodsDetail.class.getName(), mJSONObject.getString("redirectContent"),"mid");
					}
					if (mJSONObject.getInt("redirectType") == 50) {
						showNormalPuTong(context, mJSONObject.getString("msg_android"), FrgEkWodequnzu.class.getName(), new ModelObj(Integer.valueOf(0)));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 10002:
			// 获取ClientID(CID)
			bundle.getString("clientid");
			break;

		default:
			break;
		}
	}

	public void showNormal(Context context, String content,String pakegeName) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.icon_ek;
		CharSequence tickerText = "儿康消息";
		Intent startAppIntent = new Intent(Intent.ACTION_MAIN);
		startAppIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		startAppIntent.setClass(context, IndexAct.class);
		// Starts IndexAct as the launcher entry in a new or reset task, carrying the FrgExHome
		// class object as the className extra.
		startAppIntent
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		startAppIntent.putExtra("className", FrgExHome.class);
		// Request code 0 with FLAG_UPDATE_CURRENT makes every showNormal notification share one
		// PendingIntent whose extras are refreshed each time. The other builders instead key on
		// the current time.
		PendingIntent intent = PendingIntent.getActivity(context, 0,
				startAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder build = new NotificationCompat.Builder(context)
				.setSmallIcon(icon).setTicker(tickerText).setContentTitle("儿康消息")
				.setContentText(content).setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_ALL).setContentIntent(intent);
		Notification notification = build.build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		// Nothing is posted when F.UserId is empty, though the notification is still built. The ID
		// is the millisecond time cast to int (its low 32 bits, possibly negative), so each post
		// adds a new entry instead of replacing the last.
		if (!TextUtils.isEmpty(F.UserId)) {
			nm.notify((int) System.currentTimeMillis(), notification);
		}
	}

	/**
	 * Opens TitleAct with the target screen's class name and a ModelObj as extras. CLEAR_TOP
	 * removes activities above an existing TitleAct so the new intent reaches it.
	 */
	public void showNormalPuTong(Context context, String content, String className, ModelObj obj) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.icon_ek;
		CharSequence tickerText = "儿康消息";
		Intent startAppIntent = new Intent(context, TitleAct.class);
		startAppIntent.putExtra("className", className);
		startAppIntent.putExtra("obj", obj);
		startAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The millisecond time as request code gives each notification its own PendingIntent, so a
		// later one's extras do not overwrite an earlier one still in the tray, unless both are
		// made in the same millisecond.
		PendingIntent intent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
				startAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder build = new NotificationCompat.Builder(context)
				.setSmallIcon(icon).setTicker(tickerText).setContentTitle("儿康消息")
				.setContentText(content).setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_ALL).setContentIntent(intent);
		Notification notification = build.build();
		// Assigning flags replaces whatever bits the builder set, leaving only auto-cancel.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		if (!TextUtils.isEmpty(F.UserId)) {
			nm.notify((int) System.currentTimeMillis(), notification);
		}
	}

	/**
	 * Variant for detail screens that puts the payload string under the caller-given key instead
	 * of an obj extra. The request code and the posting rule match the ModelObj variant.
	 */
	public void showNormalPuTong(Context context, String content, String className, String id, String key) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.icon_ek;
		CharSequence tickerText = "儿康消息";
		Intent startAppIntent = new Intent(context, TitleAct.class);
		startAppIntent.putExtra("className", className);
		startAppIntent.putExtra(key, id);
		startAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent intent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
				startAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder build = new NotificationCompat.Builder(context)
				.setSmallIcon(icon).setTicker(tickerText).setContentTitle("儿康消息")
				.setContentText(content).setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_ALL).setContentIntent(intent);
		Notification notification = build.build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		if (!TextUtils.isEmpty(F.UserId)) {
			nm.notify((int) System.currentTimeMillis(), notification);
		}
	}
	
	/**
	 * 报警消息，通知后播放提示音
	 */
	public void showNormalPuTongBaoJIng(Context context, String content, String className, ModelObj obj) {
		// Builds the same intent and notification as the ModelObj variant of showNormalPuTong;
		// only the sound step differs.
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.icon_ek;
		CharSequence tickerText = "儿康消息";
		Intent startAppIntent = new Intent(context, TitleAct.class);
		startAppIntent.putExtra("className", className);
		startAppIntent.putExtra("obj", obj);
		startAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent intent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
				startAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder build = new NotificationCompat.Builder(context)
				.setSmallIcon(icon).setTicker(tickerText).setContentTitle("儿康消息")
				.setContentText(content).setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_ALL).setContentIntent(intent);
		Notification notification = build.build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		if (!TextUtils.isEmpty(F.UserId)) {
			nm.notify((int) System.currentTimeMillis(), notification);
			try {
				// The sound plays only when a notification is posted. MediaPlayer.create returns
				// null if the resource cannot be prepared, and the catch absorbs the resulting
				// exception, leaving the posted notification in place.
				MediaPlayer mp = MediaPlayer.create(context, R.raw.bajing);
				mp.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
