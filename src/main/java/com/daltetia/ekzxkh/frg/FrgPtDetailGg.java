/*
 * Adds one step to the inherited advert page: when the activity is finishing, it opens the home
 * page in an IndexAct before the parent's teardown.
 */
package com.daltetia.ekzxkh.frg;

import com.framewidget.frg.FrgPtDetail;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.utility.Helper;

/**
 * Splash advert page ("url"); the splash is gone, so leaving it opens the home page.
 */
public class FrgPtDetailGg extends FrgPtDetail {

    @Override
    public void onDestroy() {
        // isFinishing is false when the activity is only being recreated, so the home page opens
        // only on a real close.
        if (getActivity() != null && getActivity().isFinishing()) {
            Helper.startActivity(getActivity(), FrgExHome.class, IndexAct.class);
        }
        super.onDestroy();
    }
}
