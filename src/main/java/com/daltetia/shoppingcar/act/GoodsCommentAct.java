/*
 * Builds the screen for writing comments on an order's items and submits them. The order comes
 * from the "mMOrder" extra, or, when that is null, from the order held by the "mModelHasCheck"
 * extra. initView creates one comment per order detail line, each starting at 5 stars, tags the
 * comment list with the order id, and passes both lists to the AdaPingLun adapter. The submit
 * button sends the whole comment list to the add-comment API. A successful reply broadcasts code
 * 100 to "OrderListFragmentEk", shows a toast and closes the screen.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaPingLun;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.shoppingcar.widget.ItemPingLunTop;

public class GoodsCommentAct extends MActivity implements View.OnClickListener {

    /**
     * Static, so one value is shared by every instance. It starts at 1 and is overwritten with the
     * current order's type in create.
     */
    public static int type = 1;

    private ItemCartHeadLayout head;
    private MPageListView mMPageListView;
    private ItemPingLunTop mItemPingLunTop;

    private Button mButton_sub;
    private MFileList bulider = new MFileList();
    private MCartCommentList mMCartCommentList = new MCartCommentList();
    private MOrder builderInfo;

    private ModelHasCheck mModelHasCheck;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_good_comment);
        LoadingShow = true;
        builderInfo = (MOrder) getIntent().getSerializableExtra("mMOrder");
        // At least one of the two extras must be present; when "mMOrder" is missing,
        // mModelHasCheck is dereferenced without a null check.
        mModelHasCheck = (ModelHasCheck) getIntent().getSerializableExtra("mModelHasCheck");
        initView();
        // Runs after initView, so code reached during initView still sees the previous order's
        // type.
        type = builderInfo != null ? builderInfo.type : mModelHasCheck.getmMOrderMini().type;
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("评论");
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mButton_sub = ((Button) findViewById(R.id.mButton_sub));
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mItemPingLunTop = new ItemPingLunTop(getContext());
        mMPageListView.addHeaderView(mItemPingLunTop);
        if (builderInfo == null) {
            mItemPingLunTop.set(mModelHasCheck);
            // Builds one comment per detail entry, so the comment list has the same length as
            // detail. An order with 3 detail lines gets 3 comments, each with stars 5.
            for (int i = 0; i < mModelHasCheck.getmMOrderMini().detail.size(); i++) {
                MCartComment mMCartComment = new MCartComment();
                mMCartComment.stars = 5;
                mMCartCommentList.comment.add(mMCartComment);
            }
            // Ties the submitted comment list to this order's id.
            mMCartCommentList.id = mModelHasCheck.getmMOrderMini().id;
            mMPageListView.setAdapter(new AdaPingLun(getContext(), mModelHasCheck.getmMOrderMini().detail, mMCartCommentList));
        } else {
            mItemPingLunTop.set(builderInfo);
            for (int i = 0; i < builderInfo.detail.size(); i++) {
                MCartComment mMCartComment = new MCartComment();
                mMCartComment.stars = 5;
                mMCartCommentList.comment.add(mMCartComment);
            }
            mMCartCommentList.id = builderInfo.id;
            mMPageListView.setAdapter(new AdaPingLun(getContext(), builderInfo.detail, mMCartCommentList));
        }
        mButton_sub.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole mMCartCommentList is sent, including any comments still at their
                // default 5 stars. "MAddComment" names the response handler below.
                ApisFactory.getApiMAddComment().load(getContext(), GoodsCommentAct.this, "MAddComment", mMCartCommentList);
            }
        }));
    }

    /**
     * Acts only when the error code is 0 and a body is present. Otherwise nothing happens and the
     * screen stays open for another try.
     */
    public void MAddComment(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            LoadingShow = false;
            final MRet build = (MRet) son.getBuild();
            // Tells the order list screen to react to the new comment.
            Frame.HANDLES.sentAll("OrderListFragmentEk", 100, null);
            Toast.makeText(getContext(), "评论成功", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
    }

}
