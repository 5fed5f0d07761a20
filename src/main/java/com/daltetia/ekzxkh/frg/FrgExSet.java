/*
 * Settings screen. On creation it binds the views and shows a cache-size total. It shows the app
 * version name and requests the user info, whose syncType sets the toggle. Flipping the toggle
 * sends syncType back through MUpdateUser, and the matching reply handler broadcasts the new value
 * to FrgExRight1. The clickable rows check for updates, clear every cache after a confirm dialog,
 * open an about page or log out. Each load call names, by string, the public method below that
 * takes its reply, so renaming either side breaks the link.
 */
package com.daltetia.ekzxkh.frg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.framewidget.frg.FrgPtDetail;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.cache.DataStoreCacheManage;
import com.mdx.framework.cache.FileStoreCacheManage;
import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.UnitConver;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;

import io.rong.imkit.RongIM;

public class FrgExSet extends BaseFrg implements CompoundButton.OnCheckedChangeListener {
    public TextView mTextView_banbenhao;
    public ToggleButton mToggleButton;
    public LinearLayout clk_mLinearLayout_gengxin;
    public LinearLayout clk_mLinearLayout_qhuancun;
    public LinearLayout clk_mLinearLayout_guanyuwomen;
    public TextView mTextView_huancun;
    public TextView clk_mTextView_tch;

    /**
     * Recomputes the cache-size label from the same four sources as loaddata; built in loaddata
     * and passed to each cache manager's clear call.
     */
    private Runnable mRunnable;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_set);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mToggleButton = (ToggleButton) findViewById(R.id.mToggleButton);
        clk_mLinearLayout_gengxin = (LinearLayout) findViewById(R.id.clk_mLinearLayout_gengxin);
        clk_mLinearLayout_qhuancun = (LinearLayout) findViewById(R.id.clk_mLinearLayout_qhuancun);
        clk_mLinearLayout_guanyuwomen = (LinearLayout) findViewById(R.id.clk_mLinearLayout_guanyuwomen);
        clk_mTextView_tch = (TextView) findViewById(R.id.clk_mTextView_tch);
        mTextView_huancun = (TextView) findViewById(R.id.mTextView_huancun);
        mTextView_banbenhao = (TextView) findViewById(R.id.mTextView_banbenhao);
        clk_mLinearLayout_gengxin.setOnClickListener(Helper.delayClickLitener(this));
        clk_mLinearLayout_qhuancun.setOnClickListener(Helper.delayClickLitener(this));
        clk_mLinearLayout_guanyuwomen.setOnClickListener(Helper.delayClickLitener(this));
        clk_mTextView_tch.setOnClickListener(Helper.delayClickLitener(this));
        mToggleButton.setOnCheckedChangeListener(this);

        // Sums only the three temp-file sizes; loaddata runs right after and replaces this with a
        // total that also counts Frame.IMAGECACHE.
        mTextView_huancun.setText(UnitConver.getBytesSize(FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize) + "");
    }

    public void loaddata() {

        // The label is the byte total of three temp-file caches plus the image cache, formatted by
        // UnitConver.getBytesSize.
        mTextView_huancun.setText(UnitConver.getBytesSize(FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                + ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + Frame.IMAGECACHE.getsize()) + "");

        mRunnable = new Runnable() {
            @Override
            public void run() {
                mTextView_huancun.setText(UnitConver.getBytesSize(FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                        + ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + Frame.IMAGECACHE.getsize()) + "");
            }
        };

        try {
            // Shows the installed package's versionName prefixed with "v"; if the lookup throws
            // NameNotFoundException, the label is left unchanged and only the stack trace is
            // printed.
            mTextView_banbenhao.setText("v" + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The last argument names the handler, MGetUserInfo, that takes the reply.
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
    }


    /**
     * Copies the server's syncType onto the toggle: 1 checks it, any other value unchecks it.
     */
    public void MGetUserInfo(Son son) {
        MUser mMUser = (MUser) son.getBuild();
        if (mMUser.syncType == 1) {
            // The listener is removed while the toggle is set so that onCheckedChanged does not
            // fire and send the same syncType straight back to the server; it is reattached right
            // after.
            mToggleButton.setOnCheckedChangeListener(null);
            mToggleButton.setChecked(true);
            mToggleButton.setOnCheckedChangeListener(this);
        } else {
            mToggleButton.setOnCheckedChangeListener(null);
            mToggleButton.setChecked(false);
            mToggleButton.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clk_mLinearLayout_gengxin == v.getId()) {
            Frame.UpdateSelf(getContext(), true);
        } else if (R.id.clk_mLinearLayout_qhuancun == v.getId()) {
            new AlertDialog.Builder(getActivity()).setMessage("是否清除缓存").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each manager's clear gets mRunnable, which rewrites the size label; the
                    // image cache is then emptied by three separate calls before the dialog
                    // closes.
                    FileStoreCacheManage.FILEMANAGER.clear(mRunnable);
                    DataStoreCacheManage.FILEMANAGER.clear(mRunnable);
                    ImageStoreCacheManage.FILEMANAGER.clear(mRunnable);
                    //清图片
                    Frame.IMAGECACHE.clean();
                    Frame.IMAGECACHE.cleanMemoryCache();
                    Frame.IMAGECACHE.cleanCache();
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", null).create().show();

        } else if (R.id.clk_mLinearLayout_guanyuwomen == v.getId()) {
            // Opens FrgPtDetail inside NoTitleAct, passing a title and a page address built from
            // BaseConfig.getUri() with code=about.
            Helper.startActivity(getActivity(), FrgPtDetail.class, NoTitleAct.class, "title", "关于我们", "url", BaseConfig.getUri() + "/singlePage?code=about");

        } else if (R.id.clk_mTextView_tch == v.getId()) {
            // Only asks the server to log out; the local teardown waits for the reply in MLogout.
            ApisFactory.getApiMLogout().load(getContext(), this, "MLogout");
        }
    }

    /**
     * Runs once the server accepts the logout. It notifies FrgExHome with code 6 and closes this
     * activity. It then calls F.Login with three empty strings, logs out of RongIM and calls
     * F.showToast2Login.
     */
    public void MLogout(Son son) {
        Frame.HANDLES.sentAll("FrgExHome", 6, null);
        getActivity().finish();
        F.Login("", "", "");
        RongIM.getInstance().logout();
        F.showToast2Login(getContext());
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        this.mHeadlayout.setTitle("设置");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ApisFactory.getApiMUpdateUser().load(getContext(), this, "MUpdateUser1", "syncType", "1");
        } else {
            ApisFactory.getApiMUpdateUser().load(getContext(), this, "MUpdateUser2", "syncType", "0");
        }
    }


    /**
     * After the server accepts syncType 1, tells FrgExRight1 with code 4 and value 1.
     */
    public void MUpdateUser1(Son son) {
        Frame.HANDLES.sentAll("FrgExRight1", 4, 1);
    }

    /**
     * Same broadcast as MUpdateUser1, but with value 0 after syncType 0 is accepted.
     */
    public void MUpdateUser2(Son son) {
        Frame.HANDLES.sentAll("FrgExRight1", 4, 0);
    }
}
