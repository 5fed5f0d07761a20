/*
 * Lists groups from the group-list API below a header view. A search button or incoming messages
 * rebuild the request. loaddata sets the unfiltered request and the row format, then creates
 * runnable, which sends the same arguments plus keyword. disposeMsg flag 0 reloads with the
 * current request. Flag 1 fetches a parameter whose text MSysParamByCode puts into the header, and
 * flag 2 filters by the message text.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfWktNew;
import com.daltetia.ekzxkh.item.Weiketangtop;

/**
 * 微课堂
 */
public class FrgWeiketang extends BaseFrg {
    public EditText mEditText;
    public ImageView mImageView_search;
    public MPageListView mMPageListView;
    public LinearLayout mLinearLayout_content;
    public String keyword;

    /**
     * Static, so all instances share it. Each search tap removes the pending runnable before
     * posting it again, so taps within 500 ms give one reload with the last typed text.
     */
    static Handler handler = new Handler();
    private static int time = 500;

    @Override
    protected void create(Bundle savedInstanceState) {

        setContentView(R.layout.frg_weiketang);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }


    @Override
    public void disposeMsg(int flag, Object msg) {
        super.disposeMsg(flag, msg);
        switch (flag) {
            case 0:
                mMPageListView.pullLoad();
                break;
            case 1:
                ApisFactory.getApiMSysParamByCode().load(getContext(), this, "MSysParamByCode", "1011");
                break;
            case 2:
                // Filters by msg without updating keyword, so a later search tap replaces this
                // filter with the typed text.
                mMPageListView.setApiUpdate(ApisFactory.getApiCGroupList().set(0d, 1d, msg.toString()).setPageSize(Integer.MAX_VALUE));
                mMPageListView.pullLoad();
                break;
        }
    }

    private View view_top;

    /**
     * Needs findVMethod to have run so that view_top exists. It also relies on
     * Weiketangtop.getView having stored a Weiketangtop as the view's tag, or the cast fails.
     */
    public void MSysParamByCode(Son son) {
        MRet mRet = (MRet) son.getBuild();
        Weiketangtop itemView = (Weiketangtop) view_top.getTag();
        itemView.set(mRet.msg);
    }

    private void findVMethod() {
        mEditText = (EditText) findViewById(R.id.mEditText);
        mImageView_search = (ImageView) findViewById(R.id.mImageView_search);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
        view_top = Weiketangtop.getView(getContext(), null);
        mLinearLayout_content.addView(view_top);

        mImageView_search.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = mEditText.getText().toString().trim();
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, (long) time);
            }
        }));

    }

    public void loaddata() {
        // A page size of Integer.MAX_VALUE asks for the whole list in a single page.
        mMPageListView.setApiUpdate(ApisFactory.getApiCGroupList().set(0d, 1d).setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfWktNew());
        mMPageListView.pullLoad();
        // The search listener is set before this in initView, but create calls loaddata before any
        // tap can happen, so runnable already exists when it is posted.
        runnable = new Runnable() {
            public void run() {
                mMPageListView.setApiUpdate(ApisFactory.getApiCGroupList().set(0d, 1d, keyword).setPageSize(Integer.MAX_VALUE));
                mMPageListView.pullLoad();
            }
        };
    }

    private Runnable runnable;


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("微课堂");
    }
}
