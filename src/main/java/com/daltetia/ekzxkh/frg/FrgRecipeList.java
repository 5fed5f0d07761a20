/*
 * Shows a paged list of goods for the id given in the intent, formatted by DfGoods. Before the
 * list loads, an init listener adds a category-list request for the same id. A share button builds
 * a link from the base URI and this id. create must read id and title before loaddata and the
 * share click use them.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.framewidget.F;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfGoods;
import com.daltetia.fx.proto.apis.ApiMDiseaseCategoryList;
import com.daltetia.fx.proto.apis.ApiMDiseseGoodsList;

public class FrgRecipeList extends BaseFrg {
    public MPageListView mListView;
    private String id, title;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_recipe_list);
        // id drives both requests and the share link; title becomes the share text.
        id = getActivity().getIntent().getStringExtra("id");
        title = getActivity().getIntent().getStringExtra("title");
        initView();
        loaddata();
    }

    private void initView() {

        findVMethod();

    }

    private void findVMethod() {

        mListView = (MPageListView) findViewById(R.id.mListView);

    }

    public void loaddata() {
        ApiMDiseseGoodsList api = ApisFactory.getApiMDiseseGoodsList();
        // Each time the list API initialises, it is given one extra request: a new
        // ApiMDiseaseCategoryList built for the same id.
        api.setOnApiInitListeners(new ApiUpdate.OnApiInitListener() {
            @Override
            public ApiUpdate[] onApiInitListener(long lasttime, UpdateOne one) {
                //获取通用方相关知识
                ApiMDiseaseCategoryList api1 = new ApiMDiseaseCategoryList().set(id);
                return new ApiUpdate[]{api1};
            }
        });
        mListView.setDataFormat(new DfGoods());
        // The API is attached after the listener, so the listener is already in place when reload
        // runs.
        mListView.setApiUpdate(api.set(id));
        mListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("通用方列表");
        mHeadlayout.setRightBacgroud(R.drawable.ekzx_bt_share_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // For example, an id of "12" gives the base URI plus "/m/topicCate/12".
                F.getShare(getContext(), "", BaseConfig.getUri() + "/m/topicCate/" + id, "通用方列表", title);

            }
        });
    }
}
