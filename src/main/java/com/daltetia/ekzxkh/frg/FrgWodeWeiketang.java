/*
 * Shows the user's group list from the group-list API, with 2d as the first argument where the
 * other list uses 0d. The list is filtered again by the text in mEditText. loaddata does the first
 * unfiltered load and builds runnable, which repeats the request with keyword added. The search
 * button stores the trimmed text and posts runnable through the shared handler.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfWkt;

/**
 * 我的微课堂
 */
public class FrgWodeWeiketang extends BaseFrg {
    public EditText mEditText;
    public ImageView mImageView_search;
    public MPageListView mMPageListView;
    public String keyword;

    /**
     * The pending post is removed before each new one, so taps within 500 ms trigger one reload
     * that uses the last typed text.
     */
    static Handler handler = new Handler();
    private static int time = 500;

    @Override
    protected void create(Bundle savedInstanceState) {

        setContentView(R.layout.frg_wode_weiketang);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mEditText = (EditText) findViewById(R.id.mEditText);
        mImageView_search = (ImageView) findViewById(R.id.mImageView_search);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mImageView_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a field that holds only spaces searches with an empty
                // keyword.
                keyword = mEditText.getText().toString().trim();
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, time);
            }
        });
    }

    public void loaddata() {
        // A page size of Integer.MAX_VALUE asks for the whole list at once.
        mMPageListView.setApiUpdate(ApisFactory.getApiCGroupList().set(2d, 1d).setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfWkt());
        mMPageListView.pullLoad();
        runnable = new Runnable() {
            public void run() {
                mMPageListView.setApiUpdate(ApisFactory.getApiCGroupList().set(2d, 1d, keyword).setPageSize(Integer.MAX_VALUE));
                mMPageListView.pullLoad();
            }
        };
    }

    private Runnable runnable;

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的微课堂");
    }
}
