/*
 * Shows one class group, fetched by the "id" extra of the launching intent, as a list with a
 * header view and a bottom action label. create reads the extras, binds the views and requests the
 * group info; the CGroupInfo response stores mCGroup, sets the bottom label from state, role and
 * price, and loads the voice list. The bottom click follows the same state and role rules to pay,
 * join for free or open the group chat, and a free join reloads the group info. A non-empty "from"
 * extra disables swipe-back and makes the back key and left button open FrgExHome first.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.framewidget.F;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CGroup;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfKengtangDetail;
import com.daltetia.ekzxkh.item.KengtangDetailiTop;
import com.daltetia.shoppingcar.act.PayTypeAct;

import io.rong.imkit.RongIM;

public class FrgKetangDetail extends BaseFrg {
	public String id;
	public MPageListView mMPageListView;
	public View view_top;
	public TextView mTextView_bottom;
	public CGroup mCGroup;
	public static String logo;
	public String from;

	@Override
	protected void create(Bundle savedInstanceState) {
		// Both values come from the activity intent, not from fragment arguments, so every
		// fragment in that activity sees the same id.
		id = getActivity().getIntent().getStringExtra("id");
		from = getActivity().getIntent().getStringExtra("from");
		if (!TextUtils.isEmpty(from)) {
			((MActivityActionbar) getActivity()).setSwipeBackEnable(false);
		}
		// The layout must be inflated before initView, because findVMethod looks up views inside
		// it.
		setContentView(R.layout.frg_ketang_detail);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object param) {
		super.disposeMsg(what, param);
		// Message 0 re-requests the group info; message 1 pushes the current mCGroup into the
		// header item, so it expects CGroupInfo to have run already.
		switch (what) {
		case 0:
			ApisFactory.getApiCGroupInfo().load(getContext(), this, "CGroupInfo", id);
			break;
		case 1:
			((KengtangDetailiTop) view_top.getTag()).set(mCGroup);
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mTextView_bottom = (TextView) findViewById(R.id.mTextView_bottom);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The header is built with no parent; its tag holds the KengtangDetailiTop item that
		// disposeMsg case 1 reads back.
		view_top = KengtangDetailiTop.getView(getContext(), null);
		mMPageListView.addHeaderView(view_top);
		mTextView_bottom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A tap before the group info arrives does nothing.
				if (mCGroup == null) {
					return;
				}
				// Same branch order as the label in CGroupInfo: state 0 first, then role 0 offers
				// joining, and any other role opens the chat.
				if (mCGroup.state == 0) {
					Helper.toast("已失效", getContext());
				} else if (mCGroup.role == 0) {
					// price is a string parsed here, so "12" opens payment and "0" takes the free
					// join request.
					if (Double.valueOf(mCGroup.price) > 0) {
						Intent it = new Intent();
						it.setClass(getContext(), PayTypeAct.class);
						it.putExtra("ids", mCGroup.id);
						it.putExtra("type_zhifu", 1);
						it.putExtra("alltotal", mCGroup.price);
						startActivity(it);

					} else {
						// The reply goes to CJoinFree, the method named in this call.
						ApisFactory.getApiCJoinFree().load(getContext(), FrgKetangDetail.this, "CJoinFree",
								mCGroup.id);
					}

				} else {
					// The group id is the chat target and the group name its title.
					io.rong.imkit.RongIM.getInstance().startGroupChat(getContext(), mCGroup.id, mCGroup.name);
				}

			}
		});
	}

	public void CJoinFree(Son son) {
		Helper.toast("加入课堂成功", getContext());
		// Reloading makes the bottom label and click path follow the group's new role.
		ApisFactory.getApiCGroupInfo().load(getContext(), this, "CGroupInfo", id);
	}

	public void loaddata() {
		ApisFactory.getApiCGroupInfo().load(getContext(), this, "CGroupInfo", id);
	}

	public void CGroupInfo(Son son) {
		mCGroup = (CGroup) son.getBuild();
		// logo is static, so the last loaded value is shared by every instance and stays after
		// this fragment closes.
		logo = mCGroup.logo;
		if (mCGroup.state == 0) {
			mTextView_bottom.setText("已结束");
			mTextView_bottom.setBackgroundResource(R.drawable.ekzx_bj_jieshu_n);
		} else if (mCGroup.role == 0) {
			// With price "12" the label ends in "￥12)"; with "0" it shows the free text instead.
			mTextView_bottom.setText("参与微课堂（" + (Double.valueOf(mCGroup.price) > 0 ? "￥" + mCGroup.price : "免费")
					+ ")");
			mTextView_bottom.setBackgroundResource(R.drawable.ekzx_bj_fabiaopinglun_n);
		} else {
			mTextView_bottom.setText("");
			mTextView_bottom.setBackgroundResource(R.drawable.ekzx_bj_jinruweiketang_n);
		}
		if (mCGroup.share == 0) {
			// A group with share 0 loses the share button set up in setActionBar.
			mHeadlayout.setRightGone();
		}
		mMPageListView.setDataFormat(new DfKengtangDetail(mCGroup));
		// A page size of Integer.MAX_VALUE asks for the whole voice list in one page.
		mMPageListView.setApiUpdate(ApisFactory.getApiMVoiceList().set(mCGroup.id).setPageSize(Integer.MAX_VALUE));
		mMPageListView.pullLoad();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Home is opened first, and super.onKeyDown still runs, so the default back handling
			// follows.
			if (!TextUtils.isEmpty(from)) {
				Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setActionBar(ActionBar actionbar, Context context) {
		super.setActionBar(actionbar, context);
		mHeadlayout.setTitle("课堂详情");
		mHeadlayout.setRightBacgroud(R.drawable.ekzx_ic_share);
		mHeadlayout.setLeftOnclicker(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(from)) {
					Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
				}
				finish();
			}
		});
		mHeadlayout.setRightOnclicker(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCGroup == null) {
					return;
				}
				// The first URL loads the group logo through download.do at width 80; the second
				// points at the group's share page, and both go to F.getShare with the group's
				// info and name.
				String url = BaseConfig.getUri() + "/download.do?id=" + mCGroup.logo + "&w=80";
				String picurl = BaseConfig.getUri() + "/m/share/clazz/" + mCGroup.id;
				F.getShare(getContext(), url, picurl, mCGroup.info, mCGroup.name);
			}
		});
	}
}
