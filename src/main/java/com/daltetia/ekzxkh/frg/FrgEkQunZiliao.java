/*
 * Shows one chat group's profile for the group id passed as the "id" intent extra, and lets the
 * user join, leave or dissolve that group depending on the role the server reports. create reads
 * the id, finds the views and calls loaddata. CGroupInfo stores the response in mCGroup, fills the
 * header, name, notice and member grid, and starts a second request whose MStoreDetail response
 * fills the store line. The bottom button and the header's add action both read mCGroup, so they
 * depend on CGroupInfo having run. After a join, quit or dissolve succeeds, message 2 is broadcast
 * to other screens.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.view.FixGridLayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.Qunzuchengyuan;
import com.daltetia.fx.proto.MStore;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class FrgEkQunZiliao extends BaseFrg {
	
	/**
	 * Group id from the launching intent, sent with the info request and with the join, quit and
	 * dissolve requests.
	 */
	public String id;
	public MImageView mMImageView;//群组头像
	public TextView mTextView_qun_name;
	public TextView mTextView_qun_code;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_qunhao;
	public LinearLayout mLinearLayout_qunming;
	public TextView mTextView_qunming;
	public LinearLayout mLinearLayout_gonggao;
	public TextView mTextView_gonggao;
	public LinearLayout mLinearLayout_zhensuo;
	public TextView mTextView_zhensuo;
	public TextView clk_mTextView_sub;
	public CGroup mCGroup;
	/**
	 * Sent unchanged as the last argument of the MStoreDetail request.
	 */
	public double mendian_type=1;

	@Override
	protected void create(Bundle savedInstanceState) {
		id = getActivity().getIntent().getStringExtra("id");
		setContentView(R.layout.frg_ek_qun_ziliao);
		initView();
		loaddata();
	}

	/**
	 * Message 0 re-runs loaddata, so the whole page is refreshed from the server; other codes are
	 * ignored.
	 */
	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 0:
			loaddata();
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mMImageView = (MImageView)findViewById(R.id.mMImageView);
		mTextView_qun_name = (TextView)findViewById(R.id.mTextView_qun_name);
		mTextView_qun_code = (TextView)findViewById(R.id.mTextView_qun_code);
		mFixGridLayout = (FixGridLayout)findViewById(R.id.mFixGridLayout);
		mTextView_qunhao = (TextView)findViewById(R.id.mTextView_qunhao);
		mLinearLayout_qunming = (LinearLayout)findViewById(R.id.mLinearLayout_qunming);
		mTextView_qunming = (TextView)findViewById(R.id.mTextView_qunming);
		mLinearLayout_gonggao = (LinearLayout)findViewById(R.id.mLinearLayout_gonggao);
		mTextView_gonggao = (TextView)findViewById(R.id.mTextView_gonggao);
		mLinearLayout_zhensuo = (LinearLayout)findViewById(R.id.mLinearLayout_zhensuo);
		mTextView_zhensuo = (TextView)findViewById(R.id.mTextView_zhensuo);
		clk_mTextView_sub = (TextView)findViewById(R.id.clk_mTextView_sub);
		clk_mTextView_sub.setOnClickListener(Helper.delayClickLitener(this));
		mLinearLayout_gonggao.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * "CGroupInfo" names the handler below that receives the Son response for this group id.
	 */
	public void loaddata() {
		ApisFactory.getApiCGroupInfo().load(getContext(), this, "CGroupInfo",
				id);
	}

	public void MStoreDetail(Son son) {
		MStore mMStore = (MStore) son.getBuild();
		mTextView_zhensuo.setText(mMStore.title);
	}
	
	public void CGroupInfo(Son son) {
		mCGroup = (CGroup) son.getBuild();
		// The store lookup uses the group's userId; its result only sets the store text in
		// MStoreDetail.
		ApisFactory.getApiMStoreDetail().load(getContext(), this, "MStoreDetail", mCGroup.userId, mendian_type);
		// Role 0 offers a join request and hides the header's right action, role 1 dissolves the
		// group, and any other role quits it; every role except 0 gets the add-member action.
		// onClick repeats the same three-way test, so the two must change together.
		if (mCGroup.role.intValue() == 0) {
			clk_mTextView_sub.setText("加入群组");
			mHeadlayout.setRightGone();
		} else if (mCGroup.role.intValue() == 1) {
			clk_mTextView_sub.setText("退出并解散群组");
			addRight();
		} else {
			clk_mTextView_sub.setText("退出群组");
			addRight();
		}
		mMImageView.setObj(mCGroup.logo);
		mMImageView.setCircle(true);
		mTextView_qun_name.setText(mCGroup.name);
		mTextView_qun_code.setText(mCGroup.id);
		mTextView_qunhao.setText(mCGroup.id);
		mTextView_qunming.setText(mCGroup.name);
		mTextView_gonggao.setText(mCGroup.info);

		// 显示群组成员
		mFixGridLayout.setDividerCol(1);
		// CGroupInfo runs again on every reload, so without clearing, cells from earlier loads
		// would pile up.
		mFixGridLayout.removeAllViews();

		// Only the first nine members get a cell, though the loop still runs to the end. With 12
		// members the grid gets 9 member cells plus the extra one below, 10 in all; with no
		// members, only the extra one.
		for (int i = 0; i < mCGroup.member.size(); i++) {
			if (i < 9) {
				View view = Qunzuchengyuan.getView(getContext(), null);
				((Qunzuchengyuan) view.getTag()).set(mCGroup.member.get(i),mCGroup.userId);
				mFixGridLayout.addView(view);
			}
		}
		// One more cell is always appended after the members, built from the group id instead of a
		// member entry.
		View view = Qunzuchengyuan.getView(getContext(), null);
		((Qunzuchengyuan) view.getTag()).set(mCGroup.id,mCGroup.userId);
		mFixGridLayout.addView(view);
	}

	/**
	 * The click listener reads mCGroup at click time, so it passes the id of the most recently
	 * loaded group as "groupId".
	 */
	public void addRight() {
		mHeadlayout.setRText("添加");
		mHeadlayout.setRTColor(Color.parseColor("#3BB020"));
		mHeadlayout.mTextView_right.setCompoundDrawablesWithIntrinsicBounds(
				R.drawable.ekzx_ic_qzltianjia_n, 0, 0, 0);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 添加群组成员
				 Helper.startActivity(getContext(), FrgEkAddChengyuan.class,
				 TitleAct.class,"groupId",mCGroup.id);
			}
		});

	}

	/**
	 * The bottom button sends the request for the current role, and each request is answered by
	 * the handler of the same name. The notice row passes the whole loaded CGroup to
	 * FrgEkQunGonggao.
	 */
	@Override
	public void onClick(View v) {
		if (R.id.clk_mTextView_sub == v.getId()) {
			if (mCGroup.role.intValue() == 0) {
				// 加入群组
				ApisFactory.getApiCGroupJoinApply().load(getContext(), this,
						"CGroupJoinApply", id);
			} else if (mCGroup.role.intValue() == 1) {
				// 退出并解散群组
				ApisFactory.getApiCGroupDel().load(getContext(), this,
						"CGroupDel", id);
			} else {
				// 退出群聊
				ApisFactory.getApiCChatGroupQuit().load(getContext(), this,
						"CChatGroupQuit", id);
			}
		} else if (R.id.mLinearLayout_gonggao == v.getId()) {
			// 添加修改群公告
			 Helper.startActivity(getContext(), FrgEkQunGonggao.class,
			 TitleAct.class ,"mCGroup",mCGroup);

		}
	}

	/**
	 * Sends message 2 to the listed screens, and FrgEkSousuoqunzu reloads its list on that
	 * message. It then removes the group's local RongIM conversation and closes this page.
	 */
	public void CGroupDel(Son son) {
		// 群组删除
		Helper.toast("解散成功", getContext());
		Frame.HANDLES.sentAll("ConversationActivity,FrgEkWodequnzu,FrgEkSousuoqunzu", 2, null);
		RongIM.getInstance().getRongIMClient()
				.removeConversation(Conversation.ConversationType.GROUP, mCGroup.id);
		finish();
	}

	/**
	 * Same steps as CGroupDel, run after leaving the group.
	 */
	public void CChatGroupQuit(Son son) {
		// 退出群聊
		Helper.toast("退群成功", getContext());
		Frame.HANDLES.sentAll("ConversationActivity,FrgEkWodequnzu,FrgEkSousuoqunzu", 2, null);
		RongIM.getInstance().getRongIMClient()
				.removeConversation(Conversation.ConversationType.GROUP, mCGroup.id);
		finish();
	}

	/**
	 * Only the two group-list screens are told. The page stays open and reloads, so the new role
	 * updates the button and header.
	 */
	public void CGroupJoinApply(Son son) {
		// 加入群组
		Frame.HANDLES.sentAll("FrgEkWodequnzu,FrgEkSousuoqunzu", 2, null);
		Helper.toast("申请成功", getContext());
		loaddata();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("资料");
	}

}
