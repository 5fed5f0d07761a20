/*
 * Shows a small popup under an anchor view for one chat conversation, identified by its Rong IM
 * conversation type and uId. It offers one row for conversation info and one that clears the
 * conversation's messages. The constructor inflates the layout, finds both rows and wires their
 * clicks, so show can be called right after construction. Each click first closes the popup and
 * then acts. The info row opens the FrgEkQunZiliao page with uId passed as "id", only for
 * non-private conversations, and the clear row asks the Rong IM client to clear the messages and
 * reports the outcome in a toast.
 */
package com.daltetia.ekzxkh.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgEkQunZiliao;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class PopShowClearXiaoXi implements View.OnClickListener{
	private Conversation.ConversationType mConversationType;
	private Context context;
	private View view;
	private View popview;
	private PopupWindow popwindow;

	private LinearLayout mLinearLayout_xinxi;
	private LinearLayout mLinearLayout_clear;
	private ImageView mImageView_xinxi;
	private TextView mTextView_xinxi;
	private String uId;

	public PopShowClearXiaoXi(Context context, View view,Conversation.ConversationType conversationType, String uId) {
		this.context = context;
		this.view = view;
		this.uId = uId;
		this.mConversationType = conversationType;
		popview = LayoutInflater.from(this.context).inflate(R.layout.pop_yslt_clear_xiaoxi, null);
		popwindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mLinearLayout_xinxi = (LinearLayout) popview.findViewById(R.id.mLinearLayout_xinxi);
		mLinearLayout_clear = (LinearLayout) popview.findViewById(R.id.mLinearLayout_clear);
		mImageView_xinxi = (ImageView) popview.findViewById(R.id.mImageView_xinxi);
		mTextView_xinxi = (TextView) popview.findViewById(R.id.mTextView_xinxi);
		// A background drawable, together with setOutsideTouchable, lets touches outside the popup
		// close it.
		popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		popwindow.setTouchable(true);
		popwindow.setOutsideTouchable(true);
		popwindow.setFocusable(true);
		setClick();
	}

	private void setClick() {
		// Private and group conversations get their own label; any other type keeps the text from
		// the layout.
		if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
			mTextView_xinxi.setText("个人信息");
		}else if(mConversationType.equals(Conversation.ConversationType.GROUP)){
			mTextView_xinxi.setText("群信息");
		}
		mLinearLayout_xinxi.setOnClickListener(this);
		mLinearLayout_clear.setOnClickListener(this);
	}

	public void setType(int index) {
	}

	@SuppressLint("NewApi")
	public void show() {
		// Placed below the anchor but shifted upward by the j17dp dimension.
		popwindow.showAsDropDown(view, 0, -(int) context.getResources().getDimension(R.dimen.j17dp));
	}

	public void hide() {
		popwindow.dismiss();
	}

	public boolean isShow() {
		return popwindow.isShowing();
	}

	@Override
	public void onClick(View arg0) {
		hide();
		if (arg0.getId() == R.id.mLinearLayout_xinxi) {
			// For a private conversation the info row only closes the popup.
			if (!mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
				Helper.startActivity(context, Intent.FLAG_ACTIVITY_NEW_TASK, FrgEkQunZiliao.class, TitleAct.class, "id",uId);
			}
		}else if (arg0.getId() == R.id.mLinearLayout_clear) {
			// Both outcomes report through a toast on the stored context; the popup is already
			// closed by the time the callback runs.
			RongIM.getInstance().getRongIMClient().clearMessages(mConversationType, uId, new RongIMClient.ResultCallback<Boolean>() {

				@Override
				public void onSuccess(Boolean arg0) {
					Helper.toast("清除成功", context);
				}

				@Override
				public void onError(RongIMClient.ErrorCode arg0) {
					Helper.toast("清除失败", context);
				}
			});
		}
	}

}
