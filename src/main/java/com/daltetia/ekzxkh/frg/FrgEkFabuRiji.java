/*
 * Composes a diary entry from a date, a weather label, body text and up to five photos, then posts
 * it. Each photo picked through the add tile becomes a tile in mFixGridLayout and an MFile entry
 * in mMFileList_zhaopian, and the two are added and removed together. Tapping finish checks the
 * three fields. With photos attached it uploads them first, and MUploadFile sends the diary using
 * the returned msg; without photos it sends the diary straight away. MAddDiary resets the form
 * once the server replies.
 */
package com.daltetia.ekzxkh.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.F;
import com.framewidget.newMenu.DateDfSelectDialog;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.Add;
import com.daltetia.ekzxkh.item.SrcFabu;

import java.util.ArrayList;

import okio.ByteString;

public class FrgEkFabuRiji extends BaseFrg {
    public DateDfSelectDialog mDateSelectDialog;
    public ImageView mTextView_riqi;
    public ImageView mTextView_tianqi;
    public EditText mEditText;
    public LinearLayout mFixGridLayout;
    public View view_add;
    public TextView clk_mTextView_wancheng;
    public TextView clk_mTextView_riqi;
    public TextView clk_mTextView_tianqi;
    /**
     * Holds the msg field of the upload reply, which MUploadFile passes as the picture argument of
     * the diary request.
     */
    public String imgs = "";// 图片

    @Override
    protected void create(Bundle paramBundle) {
        setContentView(R.layout.frg_ek_fabu_riji);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }


    @Override
    public void disposeMsg(int what, Object mes) {
        switch (what) {
            case 0:
                View view = (View) mes;
                mFixGridLayout.removeView(view);
                mMFileList_zhaopian.file.remove(((SrcFabu) view.getTag()).mMFile);
                if (view_add.getParent() == null)
                    mFixGridLayout.addView(view_add);
                break;
            case 101:
                clk_mTextView_tianqi.setText(mes.toString());
                break;
        }
    }

    private void findVMethod() {
        // The date picked in this dialog is written as text into clk_mTextView_riqi. That text is
        // later checked for emptiness and sent with " 00:00:00" appended to form a date-time.
        mDateSelectDialog 		          = new DateDfSelectDialog(getContext(), null, 3);
        mTextView_riqi 					= (ImageView) findViewById(R.id.mTextView_riqi);
        mTextView_tianqi                = (ImageView) findViewById(R.id.mTextView_tianqi);
        mEditText 					    = (EditText) findViewById(R.id.mEditText);
        mFixGridLayout                  = (LinearLayout) findViewById(R.id.mFixGridLayout);
        clk_mTextView_wancheng          = (TextView) findViewById(R.id.clk_mTextView_wancheng);
        clk_mTextView_riqi              = (TextView) findViewById(R.id.clk_mTextView_riqi);
        clk_mTextView_tianqi            = (TextView) findViewById(R.id.clk_mTextView_tianqi);

        clk_mTextView_tianqi.setOnClickListener(Helper.delayClickLitener(this));
        clk_mTextView_riqi.setOnClickListener(Helper.delayClickLitener(this));
        clk_mTextView_wancheng.setOnClickListener(Helper.delayClickLitener(this));

        mDateSelectDialog.setOnSelected(new DateDfSelectDialog.OnSelected() {
			@Override
			public void onSelected(Dialog paramDialog, String paramString) {
				clk_mTextView_riqi.setText(paramString);
			}
		});

    }

    @SuppressWarnings("deprecation")
    public void loaddata() {
        view_add = Add.getView(getContext(), null);
        mFixGridLayout.addView(view_add);

        view_add.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.getPhotos(getContext(), new PopUpdataPhoto.OnReceiverPhotos() {
                    @Override
                    public void onReceiverPhoto(ArrayList<String> datas) {
                        // The add tile is removed first so new tiles land before it, and so the
                        // child count checked below counts photo tiles only.
                        mFixGridLayout.removeView(view_add);
                        for (int i = 0; i < datas.size(); i++) {
                            View v = SrcFabu.getView(getContext(), null);
                            ((SrcFabu) v.getTag()).set("file:" + datas.get(i));
                            mFixGridLayout.addView(v);
                            // If reading the image fails, the MFile is still added with a null
                            // file, so tile and list entry stay paired.
                            ByteString mBitmap = null;
                            try {
                                mBitmap = ByteString.of(F.bitmap2Byte(datas.get(i)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MFile mFile = new MFile();
                            mFile.file = mBitmap;
                            mFile.fileName = "1.png";
                            mMFileList_zhaopian.file.add(mFile);//图片上传封装
                            ((SrcFabu) v.getTag()).set(mFile);
                        }
                        // Re-adds the add tile only while there are fewer than five photos: with 3
                        // tiles it returns, with 5 it stays off.
                        if (mFixGridLayout.getChildCount() < 5)
                            mFixGridLayout.addView(view_add);
                    }
                }, 5 - mMFileList_zhaopian.file.size());
            }
        }));
    }

    public MFileList mMFileList_zhaopian = new MFileList();

    @Override
    public void onClick(View v) {
        if (R.id.clk_mTextView_wancheng == v.getId()) {//完成发布
            // The fields are checked in order, and only the first empty one is reported.
            if (clk_mTextView_riqi.getText().toString().trim().equals(""))
                Helper.toast("请选择日期", getContext());
            else if (clk_mTextView_tianqi.getText().toString().trim().equals(""))
                Helper.toast("请选择天气", getContext());
            else if (mEditText.getText().toString().trim().equals(""))
                Helper.toast("请输入正文", getContext());
            else {
                // With photos the diary is not sent here; the upload reply triggers it. The string
                // passed to load matches the name of the method below that handles the reply.
                if (mMFileList_zhaopian.file.size() > 0) {
                    ApisFactory.getApiMUploadFile().load(getContext(), this, "MUploadFile", mMFileList_zhaopian);
                }
                else
                    ApisFactory.getApiMAddDiary().load(getContext(), this, "MAddDiary",
                            clk_mTextView_tianqi.getText().toString().trim(),//天气
                            clk_mTextView_riqi.getText().toString().trim() + " 00:00:00",//历史日期
                            mEditText.getText().toString().trim()//正文
                    );
            }
        }else if(R.id.clk_mTextView_riqi == v.getId()){
            mDateSelectDialog.clear();
            mDateSelectDialog.show();
        }else if(R.id.clk_mTextView_tianqi == v.getId()){
            Helper.startActivity(getContext(), FrgTianQiChoose.class, TitleAct.class, "from", "FrgEkFabuRiji");

        }
    }

    /**
     * Runs after the photo upload. It sends the diary with the three fields read again from the
     * views, plus the uploaded images and an empty voice argument.
     */
    public void MUploadFile(Son son) {//图片上传
        MRet build = (MRet) son.getBuild();
        imgs = build.msg;
        ApisFactory.getApiMAddDiary().load(getContext(), this, "MAddDiary",
                clk_mTextView_tianqi.getText().toString().trim(),//天气
                clk_mTextView_riqi.getText().toString().trim() + " 00:00:00",//历史日期
                mEditText.getText().toString().trim(),//正文
                imgs,//图片
                ""//语音
                );
    }

    public void MAddDiary(Son son) {
        // After a successful post the form returns to its start state. removeAllViews also drops
        // the add tile, so it is added back last.
        Helper.toast("发布成功", getContext());
        clk_mTextView_riqi.setText("");
        clk_mTextView_tianqi.setText("");
        mEditText.setText("");
        mFixGridLayout.removeAllViews();
        mMFileList_zhaopian.file.clear();
        mFixGridLayout.addView(view_add);
    }

    @Override
    public void setActionBar(ActionBar paramActionBar, Context paramContext) {
        super.setActionBar(paramActionBar, paramContext);
        mHeadlayout.setTitle("日记");
        mHeadlayout.setRText("历史日记");
        mHeadlayout.setRTColor(getResources().getColor(R.color.EKE2));
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                Helper.startActivity(getContext(), FrgEkRiji.class, TitleAct.class);
            }
        });
    }


}
