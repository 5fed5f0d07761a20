// Stand-in for the com.mdx.framework library: MFragment, the base fragment (create hook, content view, page id, messages).
package com.mdx.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;

public class MFragment extends Fragment {
    public boolean LoadingShow;
    public Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout content;

    protected void create(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (content != null) {
            if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
            return content;
        }
        content = new FrameLayout(getActivity());
        setId(getClass().getSimpleName());
        create(savedInstanceState);
        if (getActivity() instanceof MActivity) ((MActivity) getActivity()).created(this);
        return content;
    }

    public void setContentView(int layout) {
        content.removeAllViews();
        LayoutInflater.from(getActivity()).inflate(layout, content);
    }

    public View findViewById(int id) {
        return content == null ? null : content.findViewById(id);
    }

    public void setId(String id) {
        Frame.HANDLES.add(id, this);
    }

    public void disposeMsg(int what, Object obj) {
    }

    public void setActionBar(ActionBar actionBar, Context context) {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void finish() {
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void onDestroy() {
        Frame.HANDLES.remove(this);
        super.onDestroy();
    }
}
