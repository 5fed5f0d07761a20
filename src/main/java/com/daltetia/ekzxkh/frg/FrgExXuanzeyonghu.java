/*
 * Builds the picker with two chained requests. loaddata fetches the user's profile, and its
 * callback MGetUserInfo stores it before asking for the friend list. CFriendList then puts a row
 * for the user at the head and sets the adapter. The order matters because CFriendList reads
 * mMUser.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriend;
import com.daltetia.common.proto.CFriendSearch;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaEkXuanzeyonghu;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks whose temperature is shown: the user first, then the family members; "id" is the one
 * shown now. A pick (message 0 from the row) switches the home title and the two thermometer pages.
 */
public class FrgExXuanzeyonghu extends BaseFrg {
    public MPageListView mMPageListView;
    public MUser mMUser;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_xuanzeyonghu);
        setId("FrgExXuanzeyonghu");
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        if (what == 0) {
            // Forwards obj unchanged as message 3 to the three named pages, then closes the
            // picker.
            Frame.HANDLES.sentAll("FrgExHome,FrgExRight1,FrgExRight2", 3, obj);
            finish();
        }
    }

    public void loaddata() {
        // The last argument names the method on this page that receives the reply.
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
    }

    public void MGetUserInfo(Son son) {
        mMUser = (MUser) son.getBuild();
        ApisFactory.getApiCFriendList().load(getContext(), this, "CFriendList");
    }

    public void CFriendList(Son son) {
        List<CFriend> list = new ArrayList<>(((CFriendSearch) son.getBuild()).friend);
        // The user's own row carries only id and nickName; its other CFriend fields keep their
        // defaults.
        CFriend f = new CFriend();
        f.id = mMUser.id;
        f.nickName = mMUser.nickName;
        list.add(0, f);
        String id = getActivity().getIntent().getStringExtra("id");
        // The third argument is the id marked as current; with no "id" extra, the user's own row
        // is marked.
        mMPageListView.setAdapter(new AdaEkXuanzeyonghu(getContext(), list, id == null ? mMUser.id : id));
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("选择用户");
    }
}
