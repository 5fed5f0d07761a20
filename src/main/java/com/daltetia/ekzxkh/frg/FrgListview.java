/*
 * Lists the MStep entries of the MSteps passed as the "data" argument and marks one row as
 * selected. Tapping a row selects it and sends message 200 with its position to ActCourse and
 * FrgXueweiJieshao; message 201 with an Integer position moves the selection from outside.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.view.MyListView;
import com.daltetia.fx.proto.MStep;
import com.daltetia.fx.proto.MSteps;

import java.util.List;

public class FrgListview extends BaseFrg {

	public MyListView mListView;
	private MSteps mSteps;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_listview);
		if (getArguments() != null) {
			mSteps = (MSteps) getArguments().getSerializable("data");
		}
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mListView = (MyListView) findViewById(R.id.mListView);
	}

	public void loaddata() {
		// The adapter keeps the list it is given, so later changes to mSteps.list show after the
		// next notifyDataSetChanged.
		mListView.setAdapter(new MyAdapter(mSteps.list));
	}

	@Override
	public void disposeMsg(int what, Object param) {
		switch (what) {
		// param must be an Integer row position, as sent by the other screens.
		case 201:
			((MyAdapter) mListView.getAdapter()).setSelectedId((Integer) param);
		}
	}

	class MyAdapter extends BaseAdapter {
		List<MStep> list;

		/**
		 * A row position, not an item id; it starts at 0, so the first row is marked before any
		 * tap.
		 */
		int selectedId = 0;

		public MyAdapter(List<MStep> steps) {
			this.list = steps;
		}

		@Override
		public int getCount() {
			return list == null ? 0 : list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused.
			View view = LayoutInflater.from(getContext()).inflate(R.layout.view_zufang, null);
			TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
			TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
			ImageView iv_selected = (ImageView) view.findViewById(R.id.iv_selected);

			tv_name.setText(list.get(position).title);
			// Minutes and times are joined with fixed text, for example 30 minutes and 2 times
			// give "30分钟2次".
			tv_detail.setText(list.get(position).minutes + "分钟" + list.get(position).times + "次");

			if (position == selectedId) {
				iv_selected.setVisibility(View.VISIBLE);
			} else {
				iv_selected.setVisibility(View.INVISIBLE);
			}

			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tapped position is stored before the refresh so the redraw moves the
					// indicator at once.
					selectedId = position;
					notifyDataSetChanged();
					Frame.HANDLES.sentAll("ActCourse,FrgXueweiJieshao", 200, position);
				}
			});

			return view;
		}

		public int getSelectedId() {
			return selectedId;
		}

		public void setSelectedId(int selectedId) {
			this.selectedId = selectedId;
			notifyDataSetChanged();
		}

	}
}
