/*
 * Shows a paged doctor list that the user can narrow by category and reorder with a two-state sort
 * toggle. create wires the views and a delayed-reload runnable, then loaddata starts the category
 * request and the first list load. MDoctorCategoryList stores the categories that the filter popup
 * needs. A category picked in the popup reaches disposeMsg as message 0, which records cateId and
 * reloads at once. Sort taps in onClick flip sortType and reload through the runnable after a 500
 * ms pause, and every list request sends F.latitude and F.longitude as strings, empty when the
 * value is zero.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfYishi;
import com.daltetia.ekzxkh.view.PopShowDialog;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCateList;

public class FrgYishiList extends BaseFrg {
    public LinearLayout mLinearLayout_top,mLinearLayout_1,mLinearLayout_2;
    public TextView mTextView_shaixuan,mTextView_juli;
    public MPageListView mMPageListView;
    public MCateList mMCateList;
    public PopShowDialog mPopShowDialog;
    /**
     * onClick toggles only between "1" and "2"; the current value goes into every list request.
     */
    public String sortType="1";
    /**
     * Stays null until a category is picked, and goes back to null when the prepended entry with a
     * null id is chosen.
     */
    public String cateId;
    /**
     * Static, so every instance shares one Handler; removeCallbacks in onClick drops only this
     * instance's runnable.
     */
    static Handler handler = new Handler();
    private static int time = 500;
    private Runnable runnable;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yishi_list);
        initView();
        loaddata();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 0:
                // Message 0 is ignored unless this screen's popup is showing, so it changes the
                // filter only while the popup is open.
                if (mPopShowDialog == null || !mPopShowDialog.isShowing()) break;
                mPopShowDialog.hide();
                // The payload must be an MCate; any other object fails this cast.
                MCate mMCate = (MCate) obj;
                cateId=mMCate.id;
                mTextView_shaixuan.setText(mMCate.title);
                // Rebuilds the request with the chosen category. A zero coordinate is sent as ""
                // rather than "0.0", so latitude 0 and longitude 121.5 give "" and "121.5".
                mMPageListView.setApiUpdate(ApisFactory.getApiMDoctorList().set(
                        "" + (F.latitude != 0 ? F.latitude : ""),
                        "" + (F.longitude != 0 ? F.longitude : ""), sortType, cateId));
                mMPageListView.pullLoad();
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
        mHeadlayout.setTitle("咨询");
        mHeadlayout.setRText("记录");
        mHeadlayout.setRTColor(getResources().getColor(R.color.EKEa));
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getContext(),FrgWenzhengJilu.class, TitleAct.class);
            }
        });
    }

    private void findVMethod() {
        mTextView_shaixuan = (TextView) findViewById(R.id.mTextView_shaixuan);
        mTextView_juli = (TextView) findViewById(R.id.mTextView_juli);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout_1= (LinearLayout) findViewById(R.id.mLinearLayout_1);
        mLinearLayout_2= (LinearLayout) findViewById(R.id.mLinearLayout_2);
        mLinearLayout_top= (LinearLayout) findViewById(R.id.mLinearLayout_top);
        mHeadlayout= (Headlayout) findViewById(R.id.mHeadlayout);
        // The runnable is built once so that the same instance can be removed and posted again. It
        // reads sortType and cateId when it runs, not when it is posted.
        runnable = new Runnable() {
            @Override
            public void run() {
                mMPageListView.setApiUpdate(ApisFactory.getApiMDoctorList().set(
                        "" + (F.latitude != 0 ? F.latitude : ""),
                        "" + (F.longitude != 0 ? F.longitude : ""), sortType, cateId));
                mMPageListView.pullLoad();
            }
        };

        // Both rows send their clicks to onClick below.
        mLinearLayout_2.setOnClickListener(Helper.delayClickLitener(this));
        mLinearLayout_1.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The string matches the name of MDoctorCategoryList(Son) below, so the two must be
        // renamed together.
        ApisFactory.getApiMDoctorCategoryList().load(getContext(), this, "MDoctorCategoryList");
        // The first load carries no category argument, only the coordinates and the default sort.
        mMPageListView.setApiUpdate(ApisFactory.getApiMDoctorList().set(
                "" + (F.latitude != 0 ? F.latitude : ""),
                "" + (F.longitude != 0 ? F.longitude : ""), sortType));
        mMPageListView.setDataFormat(new DfYishi());
        mMPageListView.pullLoad();
    }

    public void MDoctorCategoryList(Son son) {
             mMCateList = (MCateList) son.getBuild();
             MCate mMCate=new MCate();
             mMCate.id=null;
             mMCate.title="全部";
             // Inserting at index 0 puts the null-id entry first in the popup, so picking it
             // clears cateId in disposeMsg.
             mMCateList.list.add(0,mMCate);
    }


    @Override
    public void onClick(View view) {
        if (R.id.mLinearLayout_1 == view.getId()) {
            if (mMCateList != null) {
                // Each tap builds a new dialog anchored to mLinearLayout_top, using the category
                // list with the prepended entry.
                mPopShowDialog = new PopShowDialog(getContext(), mLinearLayout_top, mMCateList);
                mPopShowDialog.show();
            } else {
                Helper.toast("数据加载中，请稍候...", getContext());
            }
        } else if (R.id.mLinearLayout_2 == view.getId()) {
            // A value other than "1" or "2" is left unchanged but still triggers a reload.
            if(sortType.equals("1")){
                sortType="2";
                mTextView_juli.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ekzx_ic_leftjuli_n, 0);
            }else if(sortType.equals("2")){
                sortType="1";
                mTextView_juli.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ekzx_ic_leftjuli_h, 0);
            }
            // Cancelling before posting debounces the taps. Taps at 0, 200 and 400 ms send a
            // single request at 900 ms, using the sortType left by the last tap.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, time);
        }
    }
}
