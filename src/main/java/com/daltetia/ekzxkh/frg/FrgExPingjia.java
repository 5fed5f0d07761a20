/*
 * Collects a text review plus up to three photos and posts it for a store id and type taken from
 * the intent. With photos the request runs in two steps. MUploadFile first uploads them, and its
 * handler then sends the comment with the returned msg as the image value. Without photos the
 * comment goes out at once with an empty image value. MAddStoreComment closes the page once the
 * server replies.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.framewidget.F;
import com.framewidget.view.MGridPhotoChoose;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.ekzxkh.R;

import okio.ByteString;

public class FrgExPingjia extends BaseFrg {
	public EditText mEditText;
	public MGridPhotoChoose mMGridPhotoChoose;

	@Override
	protected void create(Bundle savedInstanceState) {
		// Defaults to 2 when the intent lacks "mengdian_type"; it is sent as a decimal string.
		mengdian_type=getActivity().getIntent().getIntExtra("mengdian_type", 2);
		id=getActivity().getIntent().getStringExtra("id");
		setContentView(R.layout.frg_ex_pingjia);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mEditText = (EditText) findViewById(R.id.mEditText);
		mMGridPhotoChoose = (MGridPhotoChoose) findViewById(R.id.mMGridPhotoChoose);
		mMGridPhotoChoose.setMax(3);
	}

	public void loaddata() {
	}

	public int mengdian_type;
	private String id;

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("评价");
		mHeadlayout.setRText("提交");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimming rejects whitespace-only input: for example, "  " becomes "" and shows
				// the prompt.
				if (mEditText.getText().toString().trim().equals("")) {
					Helper.toast("请输入评价内容", getContext());
					return;
				}else if (mMGridPhotoChoose.getData().size()>0) {
					// upload the chosen images first; the comment is sent from MUploadFile
					mList.file.clear();
					for (int i = 0; i < mMGridPhotoChoose.getData().size(); i++) {
						ByteString bs = null;
						try {
							bs = ByteString.of(F.bitmap2Byte((String) mMGridPhotoChoose.getData().get(i)));
						} catch (Exception e) {
							e.printStackTrace();
						}
						MFile mMFile = new MFile();
						mMFile.file = bs;
						mMFile.fileName = "1.png";
						mList.file.add(mMFile);
					}
					// The string argument matches the name of the handler method below that
					// receives the reply.
					ApisFactory.getApiMUploadFile().load(getContext(), FrgExPingjia.this, "MUploadFile", mList);
				}else {
					ApisFactory.getApiMAddStoreComment().load(getContext(), FrgExPingjia.this, "MAddStoreComment", id, mengdian_type+"", mEditText.getText().toString(), "");
				}
			}
		});
	}
	private MFileList mList = new MFileList();
	public void MUploadFile(Son son){
		MRet mModel=(MRet) son.getBuild();
		String img=mModel.msg;
		// The review text is read again here, so it is whatever the field holds when the upload
		// reply arrives.
		ApisFactory.getApiMAddStoreComment().load(getContext(), this, "MAddStoreComment", id, mengdian_type+"", mEditText.getText().toString(), img);

	}
	
	public void MAddStoreComment(Son son) {
		Helper.toast("提交成功", getContext());
		finish();

	}
}
