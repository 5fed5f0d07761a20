/*
 * Lets the user search for people and add them to a group. groupId comes from the activity's
 * intent and is passed to both the search API and the add API. A search click needs a non-empty
 * trimmed keyword; it then closes the soft keyboard, points the paged list at CSearchUserToGroup
 * and pulls the first page. A message with what 0 triggers CGroupAddFriend with the object's
 * string form. Its response shows a toast, notifies FrgEkQunZiliao with what 0 and finishes.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.framewidget.F;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfEkAddQunchengyuan;

public class FrgEkAddChengyuan extends BaseFrg {
    public String groupId;
    public String keyword;
    public ImageView clk_mImageView_search;
    public EditText mEditText;
    public MPageListView mMPageListView;
    public RelativeLayout mRelativeLayout_search;


    @Override
    protected void create(Bundle savedInstanceState) {
        // Read before any view is built; if the extra is absent groupId is null and both API calls
        // receive null.
        groupId = getActivity().getIntent().getStringExtra("groupId");
        setContentView(R.layout.frg_ek_add_chengyuan);
        initView();
        loaddata();
    }

    /**
     * Only what 0 is handled, and object must be non-null, since toString() is called on it.
     */
    @Override
    public void disposeMsg(int what, final Object object) {
        switch (what) {
            case 0: {
                ApisFactory.getApiCGroupAddFriend().load(getContext(), this, "CGroupAddFriend", groupId, object.toString());
                break;
            }
        }
    }


    /**
     * Named to match the "CGroupAddFriend" string given to load in disposeMsg; the broadcast lets
     * FrgEkQunZiliao react before this screen closes.
     */
    public void CGroupAddFriend(Son son) {
        Helper.toast("添加成功", getContext());
        Frame.HANDLES.sentAll("FrgEkQunZiliao", 0, null);
        finish();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mRelativeLayout_search = (RelativeLayout) findViewById(R.id.mRelativeLayout_search);

        mEditText = (EditText) findViewById(R.id.mEditText);

        clk_mImageView_search = (ImageView) findViewById(R.id.clk_mImageView_search);
        // The click wrapper routes taps back to onClick below.
        clk_mImageView_search.setOnClickListener(Helper.delayClickLitener(this));

        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // Only the row format is set here; the list gets no API, and so loads nothing, until the
        // first search.
        mMPageListView.setDataFormat(new DfEkAddQunchengyuan("",1));

    }

    @Override
    public void onClick(View v) {
        if (R.id.clk_mImageView_search == v.getId()) {
            keyword = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                Helper.toast("请输入关键字", getContext());
            } else {
                F.closeSoftKey(getActivity()); //关闭软键盘
                // Each search replaces the list's API with one built from the current groupId and
                // keyword, and pullLoad reloads from that API.
                mMPageListView.setApiUpdate(ApisFactory.getApiCSearchUserToGroup().set(groupId, keyword));
                mMPageListView.pullLoad();
            }
        }

    }

    @Override
    public void setActionBar(ActionBar bar, Context context) {
        super.setActionBar(bar, context);
        mHeadlayout.setTitle("添加成员");
    }
}
