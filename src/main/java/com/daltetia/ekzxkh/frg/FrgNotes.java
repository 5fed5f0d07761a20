/*
 * Shows the notes text of the MSteps passed as the "data" argument in one TextView.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MSteps;

public class FrgNotes extends BaseFrg {

	public TextView tv_content;
	private MSteps mSteps;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_notes);
		if (getArguments() != null) {
			// A missing "data" argument leaves mSteps null when loaddata reads notes.
			mSteps = (MSteps) getArguments().getSerializable("data");
		}
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_content = (TextView) findViewById(R.id.tv_content);
	}

	public void loaddata() {
		tv_content.setText(mSteps.notes);
	}
}
