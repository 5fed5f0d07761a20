/*
 * A city picker with an alphabetically indexed list and a search mode. loaddata builds a header of
 * sections: a current-city row and a frequent-city row, each added only when its source value is
 * non-empty and filled when its city-match reply arrives, plus a hot-city row. The main list pages
 * its rows from the city-list API. Message 0 delivers the full city list, which is kept for
 * searching and used to fill the hot row. Typing hides the indexed list and shows filtered
 * results; clearing the text brings the indexed list back.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.list.AdaFxCityChooseItem;
import com.daltetia.ekzxkh.list.AdaFxCitySousuo;
import com.daltetia.ekzxkh.list.CharacterParser;
import com.daltetia.ekzxkh.list.DfFxCityChooseItem;
import com.daltetia.ekzxkh.list.FxAll;
import com.daltetia.ekzxkh.list.FxCityChooseItemTop;
import com.daltetia.ekzxkh.list.ModelCity;
import com.daltetia.ekzxkh.list.PinyinComparator;
import com.daltetia.ekzxkh.list.SideBar;
import com.daltetia.fx.proto.MCity;

import java.util.ArrayList;
import java.util.List;

public class FrgFxChooseCity extends BaseFrg {
    public MPageListView mMPageListView,mMPageListView_2;
    public RelativeLayout mRelativeLayout_1;
    public EditText mEditText;
    public TextView dialog;
    public SideBar sidrbar;
    /**
     * The full city list from message 0. filterData searches only this list, so search finds
     * nothing until that message arrives.
     */
    public List<MCity> mSortModels = new ArrayList<>();
    public List<ModelCity> mSortModel_remeng = new ArrayList<>();
    private View view_all, view_rememng, view_changyong, view_danqian;
    private PinyinComparator pinyinComparator;

    @Override
    protected void create(Bundle savededInstanceState) {
        setContentView(R.layout.frg_fx_choose_city);
        LoadingShow = true;
        // Pan mode moves the window instead of resizing it when the keyboard opens over the search
        // box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        loaddata();

    }

    @Override
    public void disposeMsg(int whats, Object result) {
        switch (whats) {
            case 0:
                mSortModels = (List<MCity>) result;
                mSortModel_remeng.clear();
                for (int i = 0; i < mSortModels.size(); i++) {
                    // Only entries with hot equal to 1 become hot-city models, copying their code
                    // and name.
                    if (mSortModels.get(i).hot == 1) {
                        ModelCity model = new ModelCity();
                        model.setCode(mSortModels.get(i).code);
                        model.setText(mSortModels.get(i).name);
                        mSortModel_remeng.add(model);
                    }
                }
                // With no hot cities, the empty hot section is taken out of the header instead of
                // being shown.
                if (mSortModel_remeng.size() > 0) {
                    ((FxCityChooseItemTop) view_rememng.getTag()).set(mSortModel_remeng, 2);
                } else {
                    ((FxAll) view_all.getTag()).removeView(view_rememng);
                }
                break;
            // Message 1 closes the picker.
            case 1:
                finish();
                break;
        }
    }


    private void initView() {
        view_all = FxAll.getView(getContext(), null);
        pinyinComparator = new PinyinComparator();
        mEditText = (EditText) findViewById(R.id.mEditText);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mMPageListView_2 = (MPageListView) findViewById(R.id.mMPageListView_2);
        mRelativeLayout_1 = (RelativeLayout) findViewById(R.id.mRelativeLayout_1);
        sidrbar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = ((AdaFxCityChooseItem) mMPageListView.getListAdapter()).getPositionForSection(s.charAt(0));
                // Adds 2 to the adapter position before selecting; a letter whose first city sits
                // at position 10 selects row 12.
                if (position != -1) {
                    mMPageListView.setSelection(position + 2);
                } else {
                    // A letter with no cities does nothing, except "#", which jumps to the top.
                    if (s.equals("#")) {
                        mMPageListView.setSelection(0);//定位到顶部
                    }
                }

            }
        });


        //根据输入框输入值的改变来过滤搜索
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text swaps back to the indexed list; any other text shows the search list
                // and filters again on every change.
                if (s.toString().equals("")) {
                    mRelativeLayout_1.setVisibility(View.VISIBLE);
                    mMPageListView_2.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_1.setVisibility(View.GONE);
                    mMPageListView_2.setVisibility(View.VISIBLE);
                    //按输入内容过滤数据列表
                    filterData(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    public void filterData(String filterStr) {
        List<MCity> filterDateList = new ArrayList<>();
        // An empty filter shows the whole list; otherwise a new result list is built on each call.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mSortModels;
        } else {
            filterDateList.clear();
            for (MCity sortModel : mSortModels) {
                String name = sortModel.name;
                // A city matches when its name contains the text anywhere, or when the spelling
                // CharacterParser gives for the name's first character starts with the text; both
                // checks are case-sensitive.
                if (name.indexOf(filterStr.toString()) != -1 || CharacterParser.getInstance().getSelling("" + sortModel.name.charAt(0)).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // A new adapter is set on every change rather than updating the old one.
        mMPageListView_2.setAdapter(new AdaFxCitySousuo(getContext(), filterDateList));
    }

    /**
     * Fills the current-city section created in loaddata. It passes 0, while the frequent and hot
     * sections pass 1 and 2.
     */
    public void MCityMatch1(Son son) {
        MRet mRet = (MRet) son.getBuild();
        List<ModelCity> list = new ArrayList<ModelCity>();
        ModelCity model = new ModelCity();
        // The reply msg is read as "code,name": the part before the first comma becomes the code
        // and the next part the text.
        model.setCode(mRet.msg.split(",")[0]);
        model.setText(mRet.msg.split(",")[1]);
        list.add(model);
        ((FxCityChooseItemTop) view_danqian.getTag()).set(list, 0);
    }

    public void MCityMatch2(Son son) {
        MRet mRet = (MRet) son.getBuild();
        List<ModelCity> list = new ArrayList<ModelCity>();
        ModelCity model = new ModelCity();
        model.setCode(mRet.msg.split(",")[0]);
        model.setText(mRet.msg.split(",")[1]);
        list.add(model);
        ((FxCityChooseItemTop) view_changyong.getTag()).set(list, 1);
    }

    public void loaddata() {
        // F.city and F.getCity() drive separate sections. Each view is created, requested and
        // added to the header only when its value is non-empty, so each reply handler works on a
        // view that exists.
        if (!TextUtils.isEmpty(F.city)) {
            view_danqian = FxCityChooseItemTop.getView(getContext(), null);
            ApisFactory.getApiMCityMatch().load(getContext(), this, "MCityMatch1", F.city);
            ((FxAll) view_all.getTag()).set(view_danqian);
        }
        if (!TextUtils.isEmpty(F.getCity())) {
            view_changyong = FxCityChooseItemTop.getView(getContext(), null);
            ApisFactory.getApiMCityMatch().load(getContext(), this, "MCityMatch2", F.getCity());
            ((FxAll) view_all.getTag()).set(view_changyong);
        }
        // The hot section is always added here and removed later by message 0 if no city is marked
        // hot.
        view_rememng = FxCityChooseItemTop.getView(getContext(), null);
        ((FxAll) view_all.getTag()).set(view_rememng);
        // The assembled header sits above the paged list, whose rows come from the city-list API
        // through the data format set next.
        mMPageListView.addHeaderView(view_all);
        mMPageListView.setDataFormat(new DfFxCityChooseItem());
        mMPageListView.setApiUpdate(ApisFactory.getApiMCityList().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mcontext) {
        super.setActionBar(actionBar, mcontext);
        mHeadlayout.setTitle("城市选择");
    }
}
