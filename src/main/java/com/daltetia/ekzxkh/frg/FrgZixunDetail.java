/*
 * Shows one consultation thread as a single-page list whose first card is built from the MWz
 * passed in the intent. create reads id, state and mMWz, then loaddata uses state to choose
 * between a footer and the ask button, and starts the load. Message 0 reloads the list and sets
 * the static isBottom flag, and message 1 scrolls the list. Tapping the ask button opens
 * FrgFaWenti with the same MWz.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.card.CardZixunDetail1;
import com.daltetia.ekzxkh.dataformat.DfZixunDetail1;
import com.daltetia.ekzxkh.item.ZixunBottom;
import com.daltetia.erkang.proto.MWz;
import com.daltetia.erkang.proto.MWzDetail;

public class FrgZixunDetail extends BaseFrg {
    public MPageListView mMPageListView;
    public TextView clk_mTextView_tiwen;
    public MWz mMWz;
    public String id;
    public int state;
    /**
     * Static, so all instances share it; create resets it to false and message 0 sets it to true.
     */
    public static boolean isBottom=false;


    @Override
    protected void create(Bundle savedInstanceState) {
        id = getActivity().getIntent().getStringExtra("id");
        state = getActivity().getIntent().getIntExtra("state", 0);
        // The extra must be present, because loaddata reads its fields without a null check.
        mMWz = (MWz) getActivity().getIntent().getSerializableExtra("mMWz");
        setContentView(R.layout.frg_zixun_detail);
        isBottom=false;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what){
            case 0:
                mMPageListView.pullLoad();
                isBottom=true;
                break;
            case 1:
                mMPageListView.setSelection(mMPageListView.getBottom());
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clk_mTextView_tiwen = (TextView) findViewById(R.id.clk_mTextView_tiwen);
        clk_mTextView_tiwen.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Any state other than 1, including the default 0, adds the ZixunBottom footer and hides
        // the ask button.
        if (state != 1) {
            mMPageListView.addFooterView(ZixunBottom.getView(getContext(),
                    null));
            clk_mTextView_tiwen.setVisibility(View.GONE);
        }
        // Integer.MAX_VALUE as the page size makes the whole thread arrive in one page.
        mMPageListView.setApiUpdate(ApisFactory.getApiMWzDetailList().set(id)
                .setPageSize(Integer.MAX_VALUE));
        // A copy of the question, as an MWzDetail with type 1, goes to the data format through
        // CardZixunDetail1, apart from the entries the API returns.
        MWzDetail mMWzDetail = new MWzDetail();
        mMWzDetail.id = mMWz.id;
        mMWzDetail.content = mMWz.content;
        mMWzDetail.imgs = mMWz.imgs;
        mMWzDetail.time = mMWz.time;
        mMWzDetail.type = 1;
        mMPageListView.setDataFormat(new DfZixunDetail1(new CardZixunDetail1(
                mMWzDetail)));
        mMPageListView.pullLoad();
    }

    @Override
    public void onClick(View view) {
        if (R.id.clk_mTextView_tiwen == view.getId()) {
            Helper.startActivity(getContext(), FrgFaWenti.class,
                    TitleAct.class, "mMWz", mMWz);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("咨询详情");
    }
}
