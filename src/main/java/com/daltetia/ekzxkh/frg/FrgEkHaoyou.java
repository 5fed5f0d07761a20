/*
 * Lists the family members. The current user is fetched first, then the friend list, and the user
 * is put in front of the returned friends before they are bound to the list view. Message 0 reruns
 * the same two-step load, which refreshes the list.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriend;
import com.daltetia.common.proto.CFriendSearch;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaEkHaoyou;

public class FrgEkHaoyou extends BaseFrg {
    public MPageListView mMPageListView;
    public MUser mMUser;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ek_haoyou);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    @Override
    public void disposeMsg(int what, Object mes) {
        switch (what) {
            case 0:
                ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
                break;
        }
    }

    public void loaddata() {
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
    }


    /**
     * The friend list is requested only after the user reply, because CFriendList reads mMUser.
     */
    public void MGetUserInfo(Son son) {
        mMUser = (MUser) son.getBuild();
        ApisFactory.getApiCFriendList().load(getContext(), this, "CFriendList");
    }

    public void CFriendList(Son son) {
        CFriendSearch build = (CFriendSearch) son.getBuild();
        // Builds an entry from the user's nickname and id and inserts it at index 0, so the user
        // always shows first. The reply's friend list is changed in place.
        CFriend f = new CFriend();
        f.nickName = mMUser.nickName;
        f.id = mMUser.id;
        build.friend.add(0, f);

        mMPageListView.setAdapter(new AdaEkHaoyou(getContext(), build.friend));
    }


    @Override
    public void setActionBar(ActionBar paramActionBar, Context paramContext) {
        super.setActionBar(paramActionBar, paramContext);
        mHeadlayout.setTitle("我的家庭成员");

    }

}
