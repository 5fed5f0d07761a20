/*
 * Swipeable friend row built on SwipMoreView, where swiping left reveals a delete panel behind the
 * nickname. Pressing delete refuses the signed-in user's own entry; otherwise it asks for
 * confirmation and then sends CFriendDel. The CFriendDel callback shows a success toast and
 * broadcasts to FrgEkHaoyou.
 */
package com.daltetia.ekzxkh.item;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.SwipMoreView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;

public class EkHaoyou extends SwipMoreView implements View.OnClickListener {
	public TextView mTextView;
	public LinearLayout mLinearLayout_delete;
	public Button mButton_delete;
	public CFriend mCFriend;

	public EkHaoyou(Context context) {
		super(context);
		initView();
	}

	public static View getView(Context context, ViewGroup parent) {
		EkHaoyou v = new EkHaoyou(context);
		// The view is its own tag, so callers that read getTag get this instance back; the parent
		// argument is not used.
		v.setTag(v);
		return v;
	}

	private void initView() {
		// Inflates straight into this view, so the findViewById calls below search its new
		// children.
		LayoutInflater.from(getContext()).inflate(R.layout.item_ek_haoyou, this);
		mLinearLayout_delete = (LinearLayout) findViewById(R.id.mLinearLayout_delete);
		mButton_delete = (Button) findViewById(R.id.mButton_delete);
		mTextView = (TextView) findViewById(R.id.mTextView);
		mButton_delete.setOnClickListener(this);
	}

	public void set(CFriend mCFriend) {
		this.mCFriend = mCFriend;
		mTextView.setText(mCFriend.nickName);
	}

	@Override
	public View moreView() {
		return mLinearLayout_delete;
	}

	@Override
	public boolean swipLeftAble() {
		return true;
	}

	@Override
	public boolean swipRightAble() {
		return false;
	}

	@Override
	public View swipView() {
		// The nickname text is the part that slides, uncovering the panel that moreView returns.
		return mTextView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mButton_delete) {
			// Compares against F.UserId so the signed-in user cannot remove themselves; set must
			// have run first.
			if(mCFriend.id.equals(F.UserId)){
				Helper.toast("不能删除自己", getContext());
			}else{
				com.framewidget.F.yShoure(getContext(), "删除好友", "确认删除", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ApisFactory.getApiCFriendDel().load(getContext(), EkHaoyou.this, "CFriendDel", mCFriend.id);
					}
				});
			}
		}
	}
	public void CFriendDel(Son son){
		Helper.toast("删除成功", getContext());
		// Broadcasts code 0 with no payload to the handlers registered under the name FrgEkHaoyou.
		Frame.HANDLES.sentAll("FrgEkHaoyou", 0, null);
	}
}
