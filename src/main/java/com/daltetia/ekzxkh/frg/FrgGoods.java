/*
 * Shows one goods item as a scrolling list of cards, as one page of the pager that FrgGoodsDetail
 * builds. create resolves the goods id, binds the views and requests the goods detail, with a
 * one-item comment list request attached as a child request; GoodsDetails receives both results.
 * On success it broadcasts the goods under message 10086 to FrgGoodsDetail and FrgGoodsWebview and
 * builds the card list from the goods fields and the comment result. It also installs a scroll
 * listener that pans the banner and reports the list's scroll offset to FrgGoodsDetail as message
 * 1.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.common.proto.apis.ApiMGoodsDetail;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.card.CardGoodsBanner;
import com.daltetia.ekzxkh.card.CardGoodsDetail;
import com.daltetia.ekzxkh.card.CardGoodsGuige;
import com.daltetia.ekzxkh.card.CardGoodsPinlun;
import com.daltetia.ekzxkh.card.CardGoodsStore;
import com.daltetia.ekzxkh.card.CardGoodsWenzi;
import com.daltetia.ekzxkh.card.CardGoodsWupinlun;
import com.daltetia.common.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class FrgGoods extends BaseFrg {
    public MPageListView mMPageListView;
    private String mid;
    public RelativeLayout rel_bottom;
    public LinearLayout clklin_gouwuche;
    public Button btn_add;
    public Button btn_buy;
    public LinearLayout lin_lianxi;
    public TextView tv_num;
    /**
     * Cards shown by the list, in display order; filled only in GoodsDetails.
     */
    private List<Card<?>> list = new ArrayList<Card<?>>();

    public FrgGoods() {
    }

    /**
     * Takes the goods id that FrgGoodsDetail.MyAdapter passes in.
     */
    public FrgGoods(String mid) {
        this.mid = mid;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goodsl);
        LoadingShow = true;
        // A page that the system restores has no constructor argument; it takes the host's extra.
        if (mid == null)
            mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int MsgId, Object obj) {
        super.disposeMsg(MsgId, obj);
        switch (MsgId) {

        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        clklin_gouwuche = (LinearLayout) findViewById(R.id.clklin_gouwuche);
        lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
        tv_num = (TextView) findViewById(R.id.tv_num);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_buy = (Button) findViewById(R.id.btn_buy);
        clklin_gouwuche.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
    }

    public void loaddata() {
        getGoodsDetail(mid);
    }

    public View bottomView() {
        View view = View.inflate(getContext(), R.layout.view_goods_bottom, null);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_gouwuche || v.getId() == R.id.btn_add) {

        } else if (v.getId() == R.id.btn_buy) {

        }
    }

    /**
     * The init listener adds an ApiMCommentList request for this goods id with page 1 and page
     * size 1, so the result only has to show whether any comment exists. load names GoodsDetails
     * as the method that receives the result and sends mid, which create has already set.
     */
    private void getGoodsDetail(final String goodsid) {
        ApiMGoodsDetail goodsDetail = ApisFactory.getApiMGoodsDetail();
        goodsDetail.setOnApiInitListeners(new ApiUpdate.OnApiInitListener() {
            @Override
            public ApiUpdate[] onApiInitListener(long buildtime,
                                                 UpdateOne updateTime) {
                return new ApiUpdate[]{new ApiMCommentList().set(goodsid)
                        .setHasPage(true).setPage(1L).setPageSize(1L)};
            }
        });
        goodsDetail.load(getActivity(), this, "GoodsDetails", mid);
    }

    /**
     * Does nothing unless the goods is non-null and the response error is 0. The cast of
     * s.sons.get(0) relies on the comment request being the first and only child added in
     * getGoodsDetail.
     */
    public void GoodsDetails(MScGoods goods, Son s) {
        if (goods != null && s.getError() == 0) {
            mMPageListView
                    .setOnScrollListener(new AbsListView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(AbsListView view,
                                                         int scrollState) {

                        }

                        @Override
                        public void onScroll(AbsListView view,
                                             int firstVisibleItem, int visibleItemCount,
                                             int totalItemCount) {
                            for (int i = 0; i < view.getChildCount(); i++) {
                                View v = view.getChildAt(i);
                                if (v instanceof LinearLayout &&
                                        ((LinearLayout) v).getChildAt(0) instanceof CirleCurr) {
                                    // Parallax for the banner row: with the row's top at -200 it
                                    // scrolls its content to -100, so the banner moves up at half
                                    // the list's speed. Once the row is back at or below the top,
                                    // its scroll is reset to 0.
                                    if (v.getTop() < 0) {
                                        v.scrollTo(0, v.getTop() / 2);
                                    } else {
                                        v.scrollTo(0, 0);
                                    }
                                }
                            }
                            // Reports the first visible child's distance above the list top, e.g.
                            // a top of -120 sends 120; an empty list sends nothing.
                            if (view.getChildCount() == 0) return;
                            int i = Math.abs(view.getChildAt(0).getTop());
                            Frame.HANDLES.sentAll("FrgGoodsDetail", 1, i);
                        }
                    });
            // FrgGoodsDetail keeps this goods from message 10086 for its buy, cart and share
            // actions.
            Frame.HANDLES.sentAll("FrgGoodsDetail,FrgGoodsWebview", 10086, goods);
            CardGoodsBanner banner = new CardGoodsBanner(goods);
            CardGoodsDetail goodsDetail = new CardGoodsDetail(goods);
            CardGoodsGuige goodsGuige = new CardGoodsGuige(goods);
            CardGoodsStore goodsStore = new CardGoodsStore(goods);
            CardGoodsWenzi cardGoodsWenzi = new CardGoodsWenzi(goods);
            // Banner and detail cards always come first; the spec card follows only when hasSn is
            // 1, and the store card only when store is set.
            list.add(banner);
            list.add(goodsDetail);
            if (goods.hasSn == 1)
                list.add(goodsGuige);
            if (goods.store != null)
                list.add(goodsStore);
            // Tests whether the one-item comment page came back non-empty; CardGoodsPinlun also
            // gets mid and goods.type.
            if (((MGoodsCommentList) s.sons.get(0).getBuild()).list.size() > 0) {
                CardGoodsPinlun goodsPinlun = new CardGoodsPinlun(
                        (MGoodsCommentList) s.sons.get(0).getBuild(), mid,
                        goods.type);
                list.add(goodsPinlun);
            } else {
                list.add(new CardGoodsWupinlun());
            }
            mMPageListView.setAdapter(new CardAdapter(getActivity(), list));
            // The footer inflated by bottomView goes after all the cards.
            mMPageListView.addFooterView(bottomView());
        }
    }
}
