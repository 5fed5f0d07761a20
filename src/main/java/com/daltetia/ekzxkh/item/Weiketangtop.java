/*
 * Shows a comma-separated string of labels as a grid inside a list row. Each time set is called,
 * it splits the string, keeps at most the first twelve entries, and attaches a new
 * AdaWeiketangtopSon adapter holding them to the grid.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaWeiketangtopSon;
import com.daltetia.ekzxkh.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("InflateParams")
public class Weiketangtop extends BaseItem {

	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_weiketangtop, null);
		convertView.setTag(new Weiketangtop(convertView));
		return convertView;
	}

	public Weiketangtop(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public NoScrollGridView mNoScrollGridView;

	private void findVMethod() {
		mNoScrollGridView = (NoScrollGridView) contentview
				.findViewById(R.id.mNoScrollGridView);

	}

	public String[] data;

	/**
	 * For example, "a,b,c" gives three cells, and a string with fifteen entries is cut to its
	 * first twelve. The full split result still stays in data.
	 */
	public void set(String item) {
		data = item.split(",");
		if (data.length > 12) {
			List<String> data1 = new ArrayList<String>();
			for (int i = 0; i < 12; i++) {
				data1.add(data[i]);
			}
			mNoScrollGridView.setAdapter(new AdaWeiketangtopSon(context, data1));
		} else {
			mNoScrollGridView.setAdapter(new AdaWeiketangtopSon(context, Arrays
					.asList(data)));
		}
	}

}
