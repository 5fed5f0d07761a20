/*
 * Content holder for the dialog built from item_dialogqu, which holds an MPageListView and a
 * clickable text view: getView inflates the layout and tags it with the holder, and the
 * constructor looks up both views.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.ekzxkh.R;

public class Dialogqu extends BaseItem {
	public MPageListView mMPageListView;
	public TextView clk_mTextView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_dialogqu, null);
		convertView.setTag(new Dialogqu(convertView));
		return convertView;
	}

	public Dialogqu(View view) {
		super();
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		mMPageListView = (MPageListView) contentview.findViewById(R.id.mMPageListView);
		// Uses the inherited findViewById, which searches contentview, so it finds the same view a
		// direct contentview lookup would. The listener attached below has an empty body.
		clk_mTextView = (TextView) findViewById(R.id.clk_mTextView);
		clk_mTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}


	public void set(String item) {
	}
}
