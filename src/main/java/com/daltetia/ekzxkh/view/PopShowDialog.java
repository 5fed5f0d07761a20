/*
 * Builds, once in the constructor, a PopupWindow holding a white ListView over list.list through
 * AdaShaixuan. The window is then only shown below the stored anchor, hidden or queried, so the
 * constructor must run first.
 */
package com.daltetia.ekzxkh.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.daltetia.ekzxkh.ada.AdaShaixuan;
import com.daltetia.fx.proto.MCateList;

/**
 * Category filter popup under the anchor. A tap on a row goes out through AdaShaixuan as message
 * 0 to the list screens; the one whose popup this is hides it, the others ignore the choice.
 */
public class PopShowDialog {
	private View view;
	private PopupWindow popwindow;

	public PopShowDialog(Context context, LinearLayout view, MCateList list) {
		this.view = view;
		ListView listView = new ListView(context);
		listView.setBackgroundColor(Color.WHITE);
		listView.setAdapter(new AdaShaixuan(context, list.list));
		popwindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that, with outside touch enabled, a tap outside the
		// window or the back key dismisses it.
		popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		popwindow.setTouchable(true);
		popwindow.setOutsideTouchable(true);
		// Focusable lets the popup take key events, including back, while it is open.
		popwindow.setFocusable(true);
	}

	public void show() {
		// Drops the popup directly under the anchor view, full width and as tall as its rows, with
		// no offset.
		popwindow.showAsDropDown(view, 0, 0);
	}

	public void hide() {
		popwindow.dismiss();
	}

	public boolean isShowing() {
		return popwindow.isShowing();
	}
}
