/*
 * Shows the friend list used to manage who receives alerts. loaddata fetches the current user, and
 * only when that reply arrives does MGetUserInfo request the friend list, so mMUser is set before
 * CFriendList runs. CFriendList then binds the returned friends to the list view.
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
import com.daltetia.ekzxkh.ada.AdaEkGuanlijieshouyujingduixiang;

public class FrgEkGuanlijieshouyujingduixiang extends BaseFrg {
    public MPageListView mMPageListView;
    public MUser mMUser;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ek_guanlijieshouyujingduixiang);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
    }


    /**
     * Stores the user, then chains the friend-list request, whose reply goes to the method named
     * CFriendList.
     */
    public void MGetUserInfo(Son son) {
        mMUser = (MUser) son.getBuild();
        ApisFactory.getApiCFriendList().load(getContext(), this, "CFriendList");
    }

    public void CFriendList(Son son) {
        CFriendSearch build = (CFriendSearch) son.getBuild();
        CFriend f = new CFriend();
        f.nickName = mMUser.nickName;
        f.id = mMUser.id;

        // The adapter gets the friend list exactly as the reply delivered it.
        mMPageListView.setAdapter(new AdaEkGuanlijieshouyujingduixiang(getContext(), build.friend));
    }


    @Override
    public void setActionBar(ActionBar paramActionBar, Context paramContext) {
        super.setActionBar(paramActionBar, paramContext);
        mHeadlayout.setTitle("管理接收预警对象");

    }

}
