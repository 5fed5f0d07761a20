/*
 * Chat screen set up from the intent's data URI: the targetId and title query parameters, plus the
 * last path segment as the conversation type. It requests group info for groups or member info
 * otherwise, and also the current user's info. Member, user and doctor results each go to
 * F.reFreashQiTa. For a group with an empty price, the right header button opens a
 * PopShowClearXiaoXi popup and F.zhenSuoId is set. Otherwise the group's userId is recorded in
 * io.rong.app.F.qunZhuIds and doctor details are requested. disposeMsg closes the screen, removes
 * the group conversation or changes the title, depending on the code.
 */
package com.daltetia.ekzxkh.act;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.framewidget.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriend;
import com.daltetia.common.proto.CGroup;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.view.PopShowClearXiaoXi;
import com.daltetia.erkang.proto.MDoctor;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.Locale;

public class ConversationActivity extends BaseAct {

    private Conversation.ConversationType mConversationType;
    private Headlayout mHeadlayout;
    private String uId;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.conversation);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        // The intent must carry a data URI; both targetId and title are read from its query
        // string.
        uId = getIntent().getData().getQueryParameter("targetId");

        mHeadlayout.setLeftBackground(R.drawable.yslt_bt_fanhui_n);
        mHeadlayout.setGoBack(this);
        mHeadlayout.setTitle(getIntent().getData().getQueryParameter("title"));
        // Uppercasing with Locale.US makes a segment such as "group" give GROUP whatever the
        // device language is; a name that is not a ConversationType makes valueOf throw.
        mConversationType = Conversation.ConversationType.valueOf(getIntent().getData()
                .getLastPathSegment().toUpperCase(Locale.US));
        if (mConversationType.equals(Conversation.ConversationType.GROUP)) {
            // The response comes back to the method named "CGroupInfo" below; otherwise it comes
            // back to "CChatMemberInfo".
            ApisFactory.getApiCGroupInfo().load(this, this, "CGroupInfo", uId);
        } else {
            ApisFactory.getApiCChatMemberInfo().load(this, this, "CChatMemberInfo", uId);
        }
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
    }

    public void CChatMemberInfo(Son s) {
        CFriend mCFriend = (CFriend) s.getBuild();
        F.reFreashQiTa(mCFriend);
    }

    public void MGetUserInfo(Son s) {
        MUser mMUser = (MUser) s.getBuild();
        F.reFreashQiTa(mMUser);
    }

    public void CGroupInfo(Son s) {
        final CGroup mCGroup = (CGroup) s.getBuild();
        if (TextUtils.isEmpty(mCGroup.price)) {
            F.zhenSuoId = mCGroup.userId;
            mHeadlayout.setRightBacgroud(R.drawable.ekzx_ic_qunzumore_n);
            mHeadlayout.setRightOnclicker(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    PopShowClearXiaoXi mPopShowClearXiaoXi = new PopShowClearXiaoXi(getContext(), mHeadlayout.btn_right, mConversationType, uId);
                    mPopShowClearXiaoXi.show();
                }
            });
        } else {
            // The check keeps the same userId from being added to the shared list twice.
            if (!io.rong.app.F.qunZhuIds.contains(mCGroup.userId)) {
                io.rong.app.F.qunZhuIds.add(mCGroup.userId);
            }
            ApisFactory.getApiMDoctorDetail().load(Frame.CONTEXT, this, "MDoctorDetail", mCGroup.userId);
        }
        // Updates the chat library's cached name and logo for this group; the logo is requested at
        // width 80.
        RongIM.getInstance().refreshGroupInfoCache(new Group(mCGroup.id, mCGroup.name, Uri.parse(BaseConfig.getUri() + "/download.do?id=" + mCGroup.logo + "&w=80")));

    }

    public void MDoctorDetail(Son s) {
        MDoctor mCFriendSearch = (MDoctor) s.getBuild();
        F.reFreashQiTa(mCFriendSearch);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 0:
                // Removes the GROUP conversation with this target id, whatever type this screen
                // was opened with.
                RongIM.getInstance().getRongIMClient().removeConversation(Conversation.ConversationType.GROUP, uId);
                finish();
                break;
            case 1001:
                mHeadlayout.setTitle(obj.toString());
                break;
            case 2:
                finish();
                break;
            case 3:
                // Code 3 changes the title only for private chats; for any other type it does
                // nothing.
                if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
                    mHeadlayout.setTitle(obj.toString());
                    break;
                }
        }
    }

}
