/*
 * A full-screen popup for entering a low and a high price, linked to the "FrgFaxian" handler
 * through Frame.HANDLES. Every dismissal, however caused, sends code 0 to that handler. The
 * confirm button hides the popup first and then sends code 3 with a ModelPrice built from both
 * fields, so the handler receives 0 before 3. The clear button empties both fields without
 * closing.
 */
package com.daltetia.ekzxkh.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.ekzxkh.R;

public class PopShowDialogprice implements View.OnClickListener{
	private Context context;
	private View view;
	private View popview;
	private PopupWindow popwindow;
	private TextView clk_mTextView;
	private TextView mTextView_left;
	private TextView mTextView_right;
	private EditText mEditText_dijia;// 低价
	private EditText mEditText_gaojia;// 高价

	public PopShowDialogprice(Context context, View view) {
		this.context = context;
		this.view = view;
		popview = LayoutInflater.from(this.context).inflate(R.layout.pop_price, null);
		popwindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		clk_mTextView = (TextView) popview.findViewById(R.id.clk_mTextView);
		mTextView_left = (TextView) popview.findViewById(R.id.mTextView_left);
		mTextView_right = (TextView) popview.findViewById(R.id.mTextView_right);
		mEditText_dijia = (EditText) popview.findViewById(R.id.mEditText_dijia);
		mEditText_gaojia = (EditText) popview.findViewById(R.id.mEditText_gaojia);
		popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		popwindow.setTouchable(true);
		popwindow.setOutsideTouchable(true);
		popwindow.setFocusable(true);
		setClick();
	}

	private void setClick() {
		clk_mTextView.setOnClickListener(this);
		mTextView_left.setOnClickListener(this);
		mTextView_right.setOnClickListener(this);
		popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				// Also runs on outside touches and back presses, since the popup is focusable and
				// outside-touchable.
				Frame.HANDLES.sentAll("FrgFaxian", 0, null);
			}
		});
	}

	public void setType(int index) {
	}

	@SuppressLint("NewApi")
	public void show() {
		popwindow.showAsDropDown(view, 0, 0);
	}
	
	public void hide() {
		popwindow.dismiss();
	}

	public boolean isShow() {
		return popwindow.isShowing();
	}

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == R.id.clk_mTextView) {// 点击关闭弹框
			hide();
		}else if (arg0.getId() == R.id.mTextView_left) {// 清空
			mEditText_dijia.setText("");
			mEditText_gaojia.setText("");
		}else if (arg0.getId() == R.id.mTextView_right) {// 确定
			hide();
			// The raw field texts are passed unchecked, so either may be empty or not a number.
			Frame.HANDLES.sentAll("FrgFaxian", 3, new ModelPrice(mEditText_dijia.getText().toString(), mEditText_gaojia.getText().toString()));
		}
	}

}
