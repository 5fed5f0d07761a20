/*
 * A TextView that reports focus from its own flag instead of real focus, true unless
 * setFocuse(false) is called, so TextView behaviour that checks isFocused(), such as marquee
 * scrolling, acts as if the view were focused.
 */
package com.daltetia.ekzxkh.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class PaoTextView extends TextView{
	 private boolean isFocuse = true;

	    public PaoTextView(Context context) {
	        super(context);
	    }

	    public PaoTextView(Context context, AttributeSet attrs) {
	        super(context, attrs);
	    }

	    public PaoTextView(Context context, AttributeSet attrs, int defStyle) {
	        super(context, attrs, defStyle);
	    }
	    public void setFocuse(boolean isfocus) {
			this.isFocuse = isfocus;
		}
	    
	    @Override
	    public void setEllipsize(TextUtils.TruncateAt where) {
	        super.setEllipsize(where);
	    }

	    /**
	     * Left empty, so focus changes never reach TextView.
	     */
	    @Override
	    protected void onFocusChanged(boolean focused, int direction,
	            Rect previouslyFocusedRect) {
	    }

	    @Override
	    public boolean isFocused() {
	        return isFocuse;
	    }

}
