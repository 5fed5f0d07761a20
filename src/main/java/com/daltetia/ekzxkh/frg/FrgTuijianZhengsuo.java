/*
 * Shows a paged list of stores from the store-list API and lets the user narrow it by category,
 * flip the sort order and search by keyword. create binds the views and does a first load with
 * only location, sortType and mendian_type. Every later reload goes through the same set call with
 * cateId and keyword added. Tapping the category bar fetches categories, and MStoreCategoryList
 * opens a popup whose choice comes back through disposeMsg flag 0, while flag 1 supplies a
 * keyword. sortType, cateId and keyword are fields that every reload reads, so changing one filter
 * keeps the other two.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfTuijianZhensuo;
import com.daltetia.ekzxkh.view.PopShowDialog;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCateList;

/**
 * 推荐诊所
 */
public class FrgTuijianZhengsuo extends BaseFrg {
    public MPageListView mMPageListView;
    public TextView clk_mTextView_shaixuan, clk_mTextView_juli;
    public LinearLayout mLinearLayout_top, mLinearLayout_1, mLinearLayout_2;

    public MCateList mMCateList;
    public PopShowDialog mPopShowDialog;
    public String sortType = "1";//排序方式，在 1 和 2 之间切换
    public String cateId;//店铺分类id
    /**
     * Passed unchanged to the store-list request, the row format and the category request, so all
     * three use the same value, 1.
     */
    private double mendian_type = 1;

    /**
     * Static, so all instances share it. A sort tap removes any pending runnable before posting it
     * again with a 500 ms delay, so several taps within 500 ms cause only one reload.
     */
    static Handler handler = new Handler();
    private static int time = 500;
    private String keyword = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tuijian_zhengsuo);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clk_mTextView_shaixuan = (TextView) findViewById(R.id.clk_mTextView_shaixuan);
        clk_mTextView_juli = (TextView) findViewById(R.id.clk_mTextView_juli);
        mLinearLayout_top = (LinearLayout) findViewById(R.id.mLinearLayout_top);
        mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
        mLinearLayout_2 = (LinearLayout) findViewById(R.id.mLinearLayout_2);
        // The request is built from the fields when the runnable runs, not when it is created, so
        // it uses the sortType left by the latest tap.
        this.runnable = new Runnable() {
            public void run() {
                // A coordinate equal to 0 is sent as an empty string; any other value is sent as
                // its decimal text, so 31.25 becomes "31.25".
                mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList().set((F.latitude != 0 ? F.latitude : "") + "", (F.longitude != 0 ? F.longitude : "") + "", sortType, cateId, keyword, mendian_type));
                mMPageListView.pullLoad();
            }
        };
        mLinearLayout_1.setOnClickListener(Helper.delayClickLitener(this));
        mLinearLayout_2.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The first load uses the shorter set overload, with no category or keyword; at this point
        // cateId is still null and keyword is empty.
        mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList().set((F.latitude != 0 ? F.latitude : "") + "", (F.longitude != 0 ? F.longitude : "") + "", sortType , mendian_type));
        mMPageListView.setDataFormat(new DfTuijianZhensuo(mendian_type));
        mMPageListView.pullLoad();
    }

    /**
     * Receives the reply to the category request made in onClick. A "全部" entry with a null id is
     * put at index 0, so choosing it sends a null cateId. A new popup anchored to
     * mLinearLayout_top is built for every reply.
     */
    public void MStoreCategoryList(Son son) {
        mMCateList = (MCateList) son.getBuild();
        MCate cateAll = new MCate();
        cateAll.id = null;
        cateAll.title = "全部";
        mMCateList.list.add(0, cateAll);
        mPopShowDialog = new PopShowDialog(getContext(), mLinearLayout_top, mMCateList);
        mPopShowDialog.show();
    }

    private Runnable runnable;

    @Override
    public void disposeMsg(int flag, Object msg) {
        switch (flag) {
            // Flag 0 carries the chosen MCate from the popup; it is ignored unless this page's popup
            // is open. This reload is immediate, not delayed.
            case 0:
                if (mPopShowDialog == null || !mPopShowDialog.isShowing()) break;
                mPopShowDialog.hide();
                MCate mCate = (MCate) msg;
                cateId = mCate.id;
                clk_mTextView_shaixuan.setText(mCate.title);
                mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList().set((F.latitude != 0 ? F.latitude : "") + "", (F.longitude != 0 ? F.longitude : "") + "", sortType, cateId, keyword, mendian_type));
                mMPageListView.pullLoad();
                break;
            case 1:
                // The keyword is kept in the field, so later category picks and sort changes still
                // search with it.
                keyword = msg.toString();
                mMPageListView.setApiUpdate(ApisFactory.getApiMStoreList().set((F.latitude != 0 ? F.latitude : "") + "", (F.longitude != 0 ? F.longitude : "") + "", sortType, cateId, keyword, mendian_type));
                mMPageListView.pullLoad();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.mLinearLayout_1 == v.getId()) {
            // Categories are fetched again on every tap, and the reply arrives in
            // MStoreCategoryList.
            ApisFactory.getApiMStoreCategoryList().load(getContext(), this, "MStoreCategoryList", mendian_type);
        } else if (R.id.mLinearLayout_2 == v.getId()) {
            // "1" becomes "2" with the _n icon, and "2" becomes "1" with the _h icon. Any other
            // value stays as it is, and only the delayed reload happens.
            if (sortType.equals("1")){
                sortType = "2";
                clk_mTextView_juli.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_leftjuli_n, 0);
            }else if (sortType.equals("2")){
                sortType = "1";
                clk_mTextView_juli.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_leftjuli_h, 0);
            }

            handler.removeCallbacks(this.runnable);
            handler.postDelayed(this.runnable, (long) time);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("儿推门店");
        mHeadlayout.setRightBacgroud(R.drawable.ekzx_ic_mendiansousuo_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search page and passes "from" = "FrgTuijianZhengsuo" with it.
                Helper.startActivity(getActivity(), FrgExSousuo.class, NoTitleAct.class,
                        "from", "FrgTuijianZhengsuo");
            }
        });
    }

}
