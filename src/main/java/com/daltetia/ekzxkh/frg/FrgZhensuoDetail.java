/*
 * Shows one store's detail page in one of three variants chosen by the mengdian_type intent extra:
 * 1, 2, or any other value. The variant picks the header item, the data format, the list API, the
 * bottom-right button's icon and action, and the share path. loaddata loads the store's item list
 * filtered by cateCode. Message 0 changes cateCode and reloads after 400 ms, and message 1
 * requests the store record. MStoreDetail stores that record in the static mMStore and fills the
 * header; for variant 1 the header is filled only after a one-comment request is answered in
 * MStoreCommentList.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.framewidget.F;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.apis.ApiMStoreCommentList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfMyZhensuoDetail;
import com.daltetia.ekzxkh.dataformat.DfQzjyZhensuoDetail;
import com.daltetia.ekzxkh.dataformat.DfZhensuoDetail;
import com.daltetia.ekzxkh.item.ZhensuoDetailTop;
import com.daltetia.ekzxkh.item.ZhensuoDetailTopMy;
import com.daltetia.ekzxkh.item.ZhensuoDetailTopQzjy;
import com.daltetia.fx.proto.MStore;

import io.rong.imkit.RongIM;

public class FrgZhensuoDetail extends BaseFrg {
    public MPageListView mMPageListView;
    public View view_top;
    /**
     * Assigned in MStoreDetail, and again from this screen's own store when it comes back to the
     * front. The click and share handlers below read it, so they rely on that response having
     * arrived.
     */
    public static MStore mMStore;
    /**
     * Per-instance copy of this screen's store. Because mMStore is static, another detail screen
     * opened on top can replace it, and onResume puts this one back.
     */
    private MStore mOwnStore;
    public String id;
    public ImageView clk_mTextView_yy, mImageView_phone, mImageView_pj;
    public String cateCode;
    /**
     * Read as a double with a default of 1. The comparisons test exactly 1 and 2, so a value such
     * as 3 falls to the third variant.
     */
    public double mengdian_type = 1;
    public Handler mHandler = new Handler();
    /**
     * Created in loaddata; each time it runs it rebuilds the list request from the current
     * cateCode.
     */
    public Runnable run;

    @Override
    protected void create(Bundle savedInstanceState) {
        id = getActivity().getIntent().getStringExtra("id");
        mengdian_type = getActivity().getIntent().getDoubleExtra(
                "mengdian_type", 1);
        setContentView(R.layout.frg_zhensuo_detail);
        initView();
        loaddata();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mOwnStore != null)
            mMStore = mOwnStore;
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 0:
                // A null payload clears the filter; any other payload is used through toString().
                if (obj == null)
                    cateCode = null;
                else
                    cateCode = obj.toString();
                // Removing before posting means several changes within 400 ms produce one reload
                // with the last cateCode.
                mHandler.removeCallbacks(run);
                mHandler.postDelayed(run, 400);
                break;
            case 1:
                // create never requests the store record; it is loaded only when message 1
                // arrives.
                ApisFactory.getApiMStoreDetail().load(getContext(), this,
                        "MStoreDetail", id, mengdian_type);
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clk_mTextView_yy = (ImageView) findViewById(R.id.clk_mTextView_yy);
        mImageView_phone = (ImageView) findViewById(R.id.mImageView_phone);
        mImageView_pj = (ImageView) findViewById(R.id.mImageView_pj);
        if (mengdian_type == 1) {
            // MStoreDetail and MStoreCommentList later cast the header's tag to the matching item
            // class, so the view built here must follow the same mengdian_type branch.
            view_top = ZhensuoDetailTop.getView(getContext(), null);
            mImageView_pj.setImageResource(R.drawable.ekzx_bt_lianxi);
        } else if (mengdian_type == 2) {
            view_top = ZhensuoDetailTopMy.getView(getContext(), null);
            mImageView_pj.setImageResource(R.drawable.ekzx_bt_pingjia);
        } else {
            view_top = ZhensuoDetailTopQzjy.getView(getContext(), null);
            mImageView_pj.setImageResource(R.drawable.ekzx_bt_pingjia);
        }
        mMPageListView.addHeaderView(view_top);
        clk_mTextView_yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the store id, and mengdian_type as a raw double under "source".
                Helper.startActivity(getContext(), FrgExYudan.class,
                        TitleAct.class, "storeId", mMStore.id, "source",
                        mengdian_type);
            }
        });
        mImageView_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or missing phone number shows a toast instead of opening the dialer.
                if (TextUtils.isEmpty(mMStore.phone))
                    Helper.toast("暂无联系电话", getContext());
                else {
                    Intent it = new Intent();
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    it.setAction(Intent.ACTION_DIAL);
                    it.setData(Uri.parse("tel:" + mMStore.phone));
                    getContext().startActivity(it);
                }
            }
        });
        mImageView_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Variant 1 opens a RongIM private chat keyed by the store id and titled with the
                // store title. The other variants open the rating screen with mengdian_type cast
                // to int.
                if (mengdian_type == 1) {
                    RongIM.getInstance().startPrivateChat(getContext(),
                            mMStore.id, mMStore.title);
                } else {
                    Helper.startActivity(getActivity(), FrgExPingjia.class,
                            TitleAct.class, "id", id, "mengdian_type",
                            (int) mengdian_type);
                }
            }
        });
    }

    public void loaddata() {
        run = new Runnable() {
            @Override
            public void run() {
                 if (mengdian_type == 1) {
                    mMPageListView.setApiUpdate(ApisFactory
                            .getApiMStoreGoodsList().set(id, cateCode));
                } else if (mengdian_type == 2) {
                    mMPageListView.setApiUpdate(ApisFactory
                            .getApiMStoreMuyinList().set(id, cateCode));
                } else {
                    mMPageListView.setApiUpdate(ApisFactory
                            .getApiMStoreJiaoyuList().set(id, cateCode));
                }
                mMPageListView.pullLoad();
            }
        };
        // cateCode is still null at this point, so the first request carries no category.
        if (mengdian_type == 1) {
            mMPageListView.setDataFormat(new DfZhensuoDetail());
            mMPageListView.setApiUpdate(ApisFactory.getApiMStoreGoodsList()
                    .set(id, cateCode));
        } else if (mengdian_type == 2) {
            mMPageListView.setDataFormat(new DfMyZhensuoDetail());
            mMPageListView.setApiUpdate(ApisFactory.getApiMStoreMuyinList()
                    .set(id, cateCode));
        } else {
            mMPageListView.setDataFormat(new DfQzjyZhensuoDetail());
            mMPageListView.setApiUpdate(ApisFactory.getApiMStoreJiaoyuList()
                    .set(id, cateCode));
        }
        mMPageListView.pullLoad();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("门店详情");
        mHeadlayout.setRightBacgroud(R.drawable.ekzx_ic_share);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url;
                // The share link's path follows the variant; for example, variant 2 with store id
                // "s9" gives the base URI plus "/m/my/s9".
                if (mengdian_type == 1) {
                    url = BaseConfig.getUri() + "/m/store/" + mMStore.id;
                } else if (mengdian_type == 2) {
                    url = BaseConfig.getUri() + "/m/my/" + mMStore.id;
                } else {
                    url = BaseConfig.getUri() + "/m/jy/" + mMStore.id;
                }
                // The image link asks download.do for the store logo with w=120, and the share
                // text joins the title and address with two spaces.
                F.getShare(
                        getContext(),
                        BaseConfig.getUri() + "/download.do?id="
                                + mMStore.logo + "&w=" + 120,
                        url,

                        mMStore.title + "  " + mMStore.address, "");
            }
        });
    }

    public void MStoreDetail(Son son) {
        mMStore = (MStore) son.getBuild();
        mOwnStore = mMStore;
        if (mengdian_type == 1) {
            ApiMStoreCommentList commentList = ApisFactory
                    .getApiMStoreCommentList();
            // Asks for one comment per page. The header is filled when MStoreCommentList receives
            // that comment, not here.
            commentList.setHasPage(true);
            commentList.setPageSize(1l);
            commentList.load(getContext(), this, "MStoreCommentList", id);
        } else if (mengdian_type == 2) {
            ((ZhensuoDetailTopMy) view_top.getTag()).set(mMStore);
        } else {
            ((ZhensuoDetailTopQzjy) view_top.getTag()).set(mMStore);
        }
    }

    public void MStoreCommentList(Son son) {
        // Runs only for variant 1, after MStoreDetail has set mMStore, so the header receives both
        // the store and the comment page.
        MGoodsCommentList mGoodsCommentList = (MGoodsCommentList) son.getBuild();
        ((ZhensuoDetailTop) view_top.getTag()).set(mMStore, mGoodsCommentList);
    }
}
