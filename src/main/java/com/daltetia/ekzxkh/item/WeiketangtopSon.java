/*
 * Holds one grid cell: it sets the cell text and picks one of four background drawables from the
 * cell's position.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;

@SuppressLint("InflateParams")
public class WeiketangtopSon extends BaseItem {

	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_weiketangtop_son, null);
		convertView.setTag(new WeiketangtopSon(convertView));
		return convertView;
	}

	public WeiketangtopSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public TextView mTextView;

	private void findVMethod() {
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

	public void set(String item, int position) {
		mTextView.setText(item);
		// The drawable index is (position + position / 4) % 4, so each group of four positions
		// shifts the colour cycle by one. For example, position 5 gives 5 / 4 = 1, then 1 + 5 = 6,
		// and 6 % 4 = 2, the third drawable. Position 4 gives 1 + 4 = 5, which is index 1.
		int pp = position / 4;
		int result = pp + position;
		int gan = result % 4;
		mTextView.setBackgroundResource(res[gan]);
	}

	public int[] res = new int[] { R.drawable.ekzx_bj_hongdi_n,
			R.drawable.ekzx_bj_huangdi_n, R.drawable.ekzx_bj_lvdi_n,
			R.drawable.ekzx_bj_landi_n };

}
