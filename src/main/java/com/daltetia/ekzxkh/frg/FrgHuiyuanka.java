/*
 * One request feeds both tabs. The whole card list is fetched, and the adapter hook filters it by
 * the current tab in type, choosing the matching row adapter. Switching tab only changes type and
 * pull-loads again, so the same format splits the new reply the other way.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaHuiyuanka;
import com.daltetia.ekzxkh.ada.AdaJicika;
import com.daltetia.ekzxkh.dataformat.DfPage;
import com.daltetia.erkang.proto.MCard;
import com.daltetia.erkang.proto.MCardList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's cards in two tabs: member cards (balance) and count cards (MCard.type 2); a row opens
 * FrgHuiyuankaDetail.
 */
public class FrgHuiyuanka extends BaseFrg implements RadioGroup.OnCheckedChangeListener {
	public RadioGroup mRadioGroup;
	public MPageListView mMPageListView;
	/**
	 * 1 is the member tab and 2 the count tab; it starts at 1 to match the button checked in
	 * create.
	 */
	public int type = 1;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_huiyuanka);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// Checked before the listener is attached, so this first check does not start a second
		// load.
		mRadioGroup.check(R.id.mRadioButton_huiyuan);
		mRadioGroup.setOnCheckedChangeListener(this);
		loaddata();
	}

	public void loaddata() {
		ApiUpdate api = ApisFactory.getApiMCardList().set();
		mMPageListView.setApiUpdate(api);
		mMPageListView.setDataFormat(new DfPage<MCard>() {
			protected List<MCard> list(Object build) {
				return ((MCardList) build).list;
			}

			protected MAdapter<?> adapter(Context ctx, List<MCard> all, int page) {
				List<MCard> list = new ArrayList<>();
				for (MCard c : all) {
					// Keeps a card when its "is type 2" test equals the tab's. On tab 1, a type-2
					// card gives true == false and is dropped, while a type-1 or null card gives
					// false == false and is kept.
					if ((c.type != null && c.type == 2) == (type == 2)) list.add(c);
				}
				return type == 2 ? new AdaJicika(ctx, list) : new AdaHuiyuanka(ctx, list);
			}
		});
		mMPageListView.pullLoad();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any button other than the count one maps to 1; tapping the current tab again does not
		// reload.
		int t = checkedId == R.id.mRadioButton_jici ? 2 : 1;
		if (t != type) {
			type = t;
			mMPageListView.pullLoad();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("会员卡");
	}
}
