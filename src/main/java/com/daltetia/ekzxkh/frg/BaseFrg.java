/*
 * setActionBar builds the shared header. Subclasses call super first and then use mHeadlayout, as
 * FrgBaikeDetail does to set its title.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.view.View;

import com.daltetia.ekzxkh.R;
import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;

/**
 * Base of the app's pages: puts a Headlayout with a back button into the host's title bar and
 * gives an empty onClick, so subclasses pass this as a listener and override only when needed.
 */
public abstract class BaseFrg extends MFragment implements View.OnClickListener {
    /**
     * Null until setActionBar runs, so subclasses use it only after calling super.setActionBar.
     */
    protected Headlayout mHeadlayout;

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout = new Headlayout(context);
        mHeadlayout.setLeftBackground(R.drawable.ekzx_bt_fanhui_n);
        mHeadlayout.setGoBack(getActivity());
        // The header is added only after its background and back action are set up.
        actionBar.addView(mHeadlayout);
    }

    @Override
    public void onClick(View v) {

    }
}
