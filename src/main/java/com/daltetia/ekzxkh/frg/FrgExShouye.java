/*
 * Builds the app's home screen: a header with a city label and a message entry, plus a paged list
 * (`MRecyclerView` with `DfItemHomeBanner` rows) loaded from the focus-list API. `create` sets the
 * layout, binds the views, then calls `loaddata`, which needs the bound `rv` and city label. The
 * city flow runs from the saved city (`F.getCity`) or the located city (`F.city`) through a
 * `CityMatch` API request, whose reply handler stores an area code. `disposeMsg` receives messages
 * that carry a location result, a picked city or the unread-message flag. The `hasMsg` field
 * drives the red dot in both `findVMethod` and `disposeMsg`.
 */
package com.daltetia.ekzxkh.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.pagerecycleview.MRecyclerView;
import com.mdx.framework.widget.pagerecycleview.widget.OnPageSwipListener;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFocus;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfItemHomeBanner;
import com.daltetia.ekzxkh.list.ModelCity;
import com.daltetia.erkang.proto.apis.ApiMIndexData;

import java.util.ArrayList;
import java.util.List;

public class FrgExShouye extends BaseFrg {
    public TextView mTextView_city, clk_tv_right,
            clk_tv_title;
    public ImageView mImageView_xia,
            mImageView_back, mImageView_xiaoxi, mImageView_dot;
    public RelativeLayout clk_mRelativeLayout_city,
            clk_mRelativeLayout_xiaoxi, mRelativeLayout_top;
    public MRecyclerView rv;
    /**
     * Starts false, so the red dot is hidden when the screen is built; only message code 101 in
     * disposeMsg changes it.
     */
    private boolean hasMsg = false;

    /**
     * Order matters: findVMethod must bind rv and mTextView_city before loaddata uses them.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_shouye);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mTextView_city = (TextView) findViewById(R.id.mTextView_city);

        mImageView_xia = (ImageView) findViewById(R.id.mImageView_xia);
        mImageView_back = (ImageView) findViewById(R.id.mImageView_back);

        clk_mRelativeLayout_city = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_city);
        clk_tv_title = (TextView) findViewById(R.id.clk_tv_title);

        mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
        mImageView_dot = (ImageView) findViewById(R.id.mImageView_dot);
        clk_mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_xiaoxi);
        clk_tv_right = (TextView) findViewById(R.id.clk_tv_right);
        mRelativeLayout_top = (RelativeLayout) findViewById(R.id.mRelativeLayout_top);
        rv = (MRecyclerView) findViewById(R.id.rv);

        // Only these two header containers get listeners here; onClick matches them by object
        // identity, not by id.
        clk_mRelativeLayout_xiaoxi.setOnClickListener(Helper.delayClickLitener(this));
        clk_mRelativeLayout_city.setOnClickListener(Helper.delayClickLitener(this));

        clk_mRelativeLayout_xiaoxi.setVisibility(View.VISIBLE);
        mImageView_back.setVisibility(View.GONE);
        mImageView_xia.setVisibility(View.VISIBLE);
        mTextView_city.setVisibility(View.VISIBLE);

        clk_tv_right.setVisibility(View.GONE);
        clk_tv_title.setText("儿康在线");
        clk_tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        clk_tv_title.setOnClickListener(null);
        clk_tv_right.setBackgroundResource(0);

        // INVISIBLE rather than GONE keeps the dot's space in the layout, so toggling it never
        // shifts the header.
        if (hasMsg) {
            mImageView_dot.setVisibility(View.VISIBLE);
        } else {
            mImageView_dot.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Fires a city-match request only when a city was saved earlier, then wires the recycler to
     * page through focus-list results and starts the first pull.
     */
    public void loaddata() {

        // An empty saved city skips both the request and the label, leaving the city to be filled
        // in later by disposeMsg code 0 or 1.
        if(!TextUtils.isEmpty(F.getCity())){
            // The string argument equals the name of the CityMatch method in this class, which
            // takes the MRet reply.
            ApisFactory.getApiMCityMatch().load(getActivity(), this, "CityMatch",F.getCity());
            mTextView_city.setText(F.getCity());
        }
        //获取焦点列表
        ApiMFocusList focusList = ApisFactory.getApiMFocusList();
        // Each time this callback runs, it builds a new ApiMIndexData and a new ApiMFocusList and
        // returns their set() results as an array in that order: index data first, then the focus
        // list.
        focusList.setOnApiInitListeners(new ApiUpdate.OnApiInitListener() {
            @Override
            public ApiUpdate[] onApiInitListener(long key, UpdateOne one) {
                ArrayList<ApiUpdate> list = new ArrayList<>();
                ApiMIndexData indexData = new ApiMIndexData();
                list.add(indexData.set());
                ApiMFocusList focusList = new ApiMFocusList();
                list.add(focusList.set("", 4.0));
                return list.toArray(new ApiUpdate[]{});
            }
        });


        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The pager listener is given the set() result of the same focusList object that carries
        // the init listener above, together with the row formatter for each item.
        rv.setOnSwipLoadListener(
                new OnPageSwipListener(getContext(), focusList.set("", 1.0), new DfItemHomeBanner())
        );
        rv.pullLoad();

    }

    public void getObjects(MFocusList data, Son extm) {
    }

    /**
     * Dispatches by view id for the item entry points, and by identity for the two header
     * containers; a click from any other view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (R.id.fl_ertui == v.getId()) {
            Helper.startActivity(getContext(), FrgTuijianZhengsuo.class, TitleAct.class);
        } else if (R.id.tv_more_knowledge == v.getId()) {
            //儿康百科
            Helper.startActivity(getContext(), FrgExBaike.class, TitleAct.class);
        } else if (R.id.tv_more_lessons == v.getId()) {
            Helper.startActivity(getContext(), FrgWeiketang.class, TitleAct.class);
        } else if (R.id.fl_qinbaoriji == v.getId()) {
            // A login-only screen: with no user id, a login prompt is shown instead of opening the
            // diary page.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgEkFabuRiji.class, TitleAct.class);
            }
        } else if (R.id.fl_muying == v.getId()) {
            Helper.startActivity(getContext(), FrgMuYin.class, TitleAct.class);
        } else if (R.id.fl_qinzijiaoyu == v.getId()) {
            Helper.startActivity(getContext(), FrgQinziJiaoyu.class, TitleAct.class);
        } else if (v == clk_mRelativeLayout_xiaoxi) {
            // The message screen has the same login gate as the diary entry.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgExXiaoxiguanli.class, TitleAct.class);
            }
        } else if (v == clk_mRelativeLayout_city) {
            Helper.startActivity(getContext(), FrgFxChooseCity.class, TitleAct.class);
        }
    }

    /**
     * Only a reply with code 0 is used; any other code leaves F.areaCode and the saved code
     * unchanged.
     */
    public void CityMatch(MRet ret, Son son) {
        if (ret.code == 0) {
            // Keeps the first comma-separated field of msg, so a msg of "A,B" stores "A", and a
            // msg without a comma is stored whole.
            F.areaCode = ret.msg.split(",")[0];
            F.saveCode(F.areaCode);
        }
    }

    /**
     * List adapter over MFocus items; each cell shows the item's image and routes a tap by
     * redirectType.
     */
    class MyGridAdapter extends BaseAdapter {
        Context context;
        List<MFocus> list;

        public MyGridAdapter(Context context, List<MFocus> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so getView is never asked for a position.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a fresh view_object layout on every call, so nothing carries over from
            // convertView.
            View view = LayoutInflater.from(context).inflate(R.layout.view_object, null);
            MImageView mImageView = (MImageView) view.findViewById(R.id.mImageView);
            mImageView.setObj(list.get(position).img);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items with empty redirectContent do nothing when tapped; the content string
                    // is passed on as the extra for the target screen.
                    if (!TextUtils.isEmpty(list.get(position).redirectContent)) {
                        // Type 1 passes the content as "mMCate", type 2 as "id", and type 3 as
                        // "mid"; any other type is ignored.
                        switch (list.get(position).redirectType) {
                            case 1: {//百科详情
                                Helper.startActivity(context, FrgBaikeDetail.class, TitleAct.class,
                                        "mMCate", list.get(position).redirectContent);
                                break;
                            }
                            case 2: {//课堂详情
                                Helper.startActivity(context, FrgKetangDetail.class, TitleAct.class,
                                        "id", list.get(position).redirectContent);
                                break;
                            }
                            case 3: {//商品详情
                                // Unlike the other two targets, goods detail is hosted in
                                // NoTitleAct.
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, NoTitleAct.class,
                                        "mid", list.get(position).redirectContent);
                                break;
                            }
                        }
                    }

                }
            });
            return view;
        }
    }


    //选择城市
    private void dialog(final String city) {
        // Asks the user to confirm switching to the given city; touching outside cannot dismiss
        // it, so the user must choose confirm or cancel.
        final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
        mdialog.setContentView(R.layout.dialog_choose_city);
        mdialog.setCanceledOnTouchOutside(false);
        TextView tv_city = (TextView) mdialog.findViewById(R.id.tv_city);
        TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);
        TextView tv_cancel = (TextView) mdialog.findViewById(R.id.tv_cancel);
        tv_city.setText(city);
        // Confirm updates the label, saves the city and requests its area code; cancel keeps the
        // previously saved city untouched.
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView_city.setText(city);
                F.saveCity(city);
                ApisFactory.getApiMCityMatch().load(getActivity(), FrgExShouye.this, "CityMatch", city);
                mdialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }


    /**
     * Message 0 reconciles the located city with the saved one, message 1 shows a picked city, and
     * message 101 toggles the unread dot.
     */
    @Override
    public void disposeMsg(int what, Object o) {
        switch (what) {
            // With a located city and nothing saved, it requests the match directly; with both
            // present but different, for example saved "A" and located "B", it asks through
            // dialog("B"); when they are equal or nothing was located, nothing happens.
            case 0:
                //根据位置获取城市编码
                if (!TextUtils.isEmpty(F.city) && TextUtils.isEmpty(F.getCity())) {
                    ApisFactory.getApiMCityMatch().load(getActivity(), this, "CityMatch", F.city);
                    mTextView_city.setText(F.city);

                } else if (!TextUtils.isEmpty(F.city) && !TextUtils.isEmpty(F.getCity())
                        && !F.city.equals(F.getCity())) {
                    dialog(F.city);
                }
                break;
            // Only updates the label; o must be a ModelCity.
            case 1:
                //城市选择
                ModelCity city = (ModelCity) o;
                mTextView_city.setText(city.getText());
                break;
            case 101: {
                // o must be a Boolean; a null value fails when it is unboxed.
                hasMsg = (boolean) o;
                if (hasMsg) {
                    mImageView_dot.setVisibility(View.VISIBLE);
                } else {
                    mImageView_dot.setVisibility(View.INVISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }

}
