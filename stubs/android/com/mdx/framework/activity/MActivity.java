// Stand-in for the com.mdx.framework library: MActivity, the base activity (create hook, page id, messages) and fragment host.
package com.mdx.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

public class MActivity extends FragmentActivity {
    private static final int HOST = 0x0dff0001;
    public boolean LoadingShow;
    public Handler handler = new Handler(Looper.getMainLooper());
    Fragment hosted;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setId(getClass().getSimpleName());
        create(savedInstanceState);
    }

    protected void create(Bundle savedInstanceState) {
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public void setId(String id) {
        Frame.HANDLES.add(id, this);
    }

    public void disposeMsg(int what, Object obj) {
    }

    @Override
    protected void onDestroy() {
        Frame.HANDLES.remove(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (hosted instanceof MFragment && ((MFragment) hosted).onKeyDown(keyCode, event)) return true;
        if (event == null && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PopUpdataPhoto.onResult(this, requestCode, resultCode, data);
    }

    /** Hosts the fragment named by extra (or activity meta-data) "className", under an ActionBar if title. */
    void host(boolean title) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (title) root.addView(actionBar = new ActionBar(this));
        FrameLayout box = new FrameLayout(this);
        box.setId(HOST);
        root.addView(box, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        hosted = getSupportFragmentManager().findFragmentById(HOST);
        if (hosted != null) return;
        String name = getIntent().getStringExtra("className");
        try {
            if (name == null) {
                Bundle meta = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
                name = meta == null ? null : meta.getString("className");
            }
            if (name == null) return;
            hosted = (Fragment) Class.forName(name).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot host " + name, e);
        }
        getSupportFragmentManager().beginTransaction().add(HOST, hosted).commit();
    }

    /** Called by MFragment once its view exists: title hosts hand their ActionBar to the hosted fragment. */
    void created(MFragment f) {
        if (f == hosted && actionBar != null) f.setActionBar(actionBar, this);
    }
}
