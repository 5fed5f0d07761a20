/*
 * Drives a goods list from three pieces of state: sortType and the two optional price bounds. A
 * sort tap or a price message changes that state and calls loaddata. loaddata builds a fresh
 * request from it and pull-loads, and the data format set once in initView turns the replies into
 * rows. The filter button instead opens the price popup, which is built once and reused.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfEkFaxian;
import com.daltetia.ekzxkh.view.ModelPrice;
import com.daltetia.ekzxkh.view.PopShowDialogprice;
import com.framewidget.view.Headlayout;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;

/**
 * Mall tab: goods two per row, sorted by default, sales or price (a second tap reverses it), and
 * filtered by the price range that PopShowDialogprice sends with message 3.
 */
public class FrgFaxian extends BaseFrg {
    public LinearLayout mLinearLayout_top;
    public TextView mTextView_zonghe, mTextView_xiaoliang, mTextView_jiage, mTextView_shaixuan;
    public MPageListView mMPageListView;
    public PopShowDialogprice mPopShowDialogprice;
    /**
     * Starts at 1; the sort taps set 1 or 2, or toggle between 3 and 4.
     */
    public double sortType = 1;
    /**
     * Null means no bound on that side; both start null, so the first load is unfiltered.
     */
    public Double priceMin, priceMax;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_faxian);
        setId("FrgFaxian");
        initView();
        loaddata();
    }

    private void initView() {
        // The head layout belongs to this page's own layout, and its title is set here.
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mLinearLayout_top = (LinearLayout) findViewById(R.id.mLinearLayout_top);
        mTextView_zonghe = (TextView) findViewById(R.id.mTextView_zonghe);
        mTextView_xiaoliang = (TextView) findViewById(R.id.mTextView_xiaoliang);
        mTextView_jiage = (TextView) findViewById(R.id.mTextView_jiage);
        mTextView_shaixuan = (TextView) findViewById(R.id.mTextView_shaixuan);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mHeadlayout.setTitle("商城");
        // All four taps go through a delayed-click wrapper around this page and arrive in onClick
        // below.
        mTextView_zonghe.setOnClickListener(Helper.delayClickLitener(this));
        mTextView_xiaoliang.setOnClickListener(Helper.delayClickLitener(this));
        mTextView_jiage.setOnClickListener(Helper.delayClickLitener(this));
        mTextView_shaixuan.setOnClickListener(Helper.delayClickLitener(this));
        mMPageListView.setDataFormat(new DfEkFaxian());
    }

    public void loaddata() {
        // The second argument is always null here; every call rebuilds the request from the
        // current sort and bounds.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGoodsList().set(sortType, null, priceMin, priceMax));
        mMPageListView.pullLoad();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        if (what == 3) {
            ModelPrice price = (ModelPrice) obj;
            // A field that does not parse as a number becomes null and drops that bound; a low of
            // " 50 " and an empty high, for example, give 50.0 and null.
            priceMin = price(price.getLow());
            priceMax = price(price.getHigh());
            loaddata();
        }
    }

    /**
     * Surrounding spaces are trimmed before parsing, and a NumberFormatException becomes null.
     */
    private static Double price(String s) {
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.mTextView_shaixuan == v.getId()) {
            // Created on the first filter tap and anchored to the sort bar; later taps show the
            // same popup again.
            if (mPopShowDialogprice == null) {
                mPopShowDialogprice = new PopShowDialogprice(getContext(), mLinearLayout_top);
            }
            mPopShowDialogprice.show();
            return;
        }
        if (R.id.mTextView_zonghe == v.getId()) {
            sortType = 1;
        } else if (R.id.mTextView_xiaoliang == v.getId()) {
            sortType = 2;
        } else if (R.id.mTextView_jiage == v.getId()) {
            // Tapping price from any other order sets 3. Tapping it while 3 is active sets 4, and
            // tapping again sets 3.
            sortType = sortType == 3 ? 4 : 3;
        }
        // Every sort tap reloads, even one that leaves the order unchanged, such as a second tap
        // on the default sort.
        loaddata();
    }
}
