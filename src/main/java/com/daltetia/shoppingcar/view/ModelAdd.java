/*
 * A fixed-size square tile that shows the platform add icon, unscaled, in its centre.
 */
package com.daltetia.shoppingcar.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The "+" tile that adds a photo to a comment.
 */
public class ModelAdd extends ImageView {

    public ModelAdd(Context context) {
        super(context);
        // 70dp in whole pixels, truncated: at density 1.5 this is 105 pixels a side.
        int s = (int) (70 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(s, s));
        setScaleType(ScaleType.CENTER);
        setImageResource(android.R.drawable.ic_input_add);
    }
}
