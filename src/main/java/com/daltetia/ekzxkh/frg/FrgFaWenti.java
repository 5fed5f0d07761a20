/*
 * Composes a question or reply to a doctor, with text and up to five photos. Two intent extras
 * choose the mode. When a consultation is passed, a doctor-detail request fills the header and
 * sending posts a reply to that consultation; otherwise the passed doctor fills the header and
 * sending creates a new consultation. Photos are kept in step in two places, as views in the
 * content row and as MFile entries in mMFileList_zhaopian. When photos exist, sending uploads them
 * first, and MUploadFile then sends the text with the returned image string.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.F;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.Add;
import com.daltetia.ekzxkh.item.SrcFabu;
import com.daltetia.erkang.proto.MDoctor;
import com.daltetia.erkang.proto.MWz;

import java.util.ArrayList;

import okio.ByteString;

public class FrgFaWenti extends BaseFrg {
    public TextView mTextView_name, mTextView_zhuzhi, mTextView_leibie, clk_mTextView_fs;
    public EditText mEditText;
    public LinearLayout mLinearLayout_content;
    public MImageView mMImageView_touxiang;
    public MDoctor mMDoctor;
    public MWz mMWz;
    /**
     * The add-photo tile. It is detached while new photos are appended and re-added at the end
     * whenever the row has fewer than five children, so it always stays last.
     */
    public View view_add;
    /**
     * Filled from the upload reply's msg and passed along with the text in the second step of
     * sending.
     */
    public String imgs = "";
    /**
     * The upload payload. Entries are added for each picked photo and removed through disposeMsg
     * case 0, and its size sets how many more photos the picker allows.
     */
    public MFileList mMFileList_zhaopian = new MFileList();

    @Override
    protected void create(Bundle savededInstanceState) {
        mMDoctor = (MDoctor) getActivity().getIntent().getSerializableExtra("mMDoctor");
        mMWz = (MWz) getActivity().getIntent().getSerializableExtra("mMWz");
        setContentView(R.layout.frg_fa_wenti);
        initView();
        loaddata();

    }

    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_zhuzhi = (TextView) findViewById(R.id.mTextView_zhuzhi);
        mTextView_leibie = (TextView) findViewById(R.id.mTextView_leibie);
        mEditText = (EditText) findViewById(R.id.mEditText);
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
        clk_mTextView_fs = (TextView) findViewById(R.id.clk_mTextView_fs);
        mMImageView_touxiang = (MImageView) findViewById(R.id.mMImageView_touxiang);
        clk_mTextView_fs.setOnClickListener(Helper.delayClickLitener(this));
    }

    @Override
    public void disposeMsg(int whats, Object result) {
        switch (whats) {
            // Message 0 carries the photo view to delete, and its tag holds the matching MFile, so
            // the row and the list lose the same photo. The add tile returns if it had been
            // dropped at the five-photo limit.
            case 0:
                //删除一张已选图片
                View v = (View) result;
                mLinearLayout_content.removeView(v);
                mMFileList_zhaopian.file.remove(((SrcFabu) v.getTag()).mMFile);
                if (view_add.getParent() == null) {
                    mLinearLayout_content.addView(view_add);
                }
                break;
        }
    }

    public void MDoctorDetail(Son son) {
        // This local shadows the field, so the field keeps the doctor passed through the intent.
        MDoctor mMDoctor = (MDoctor) son.getBuild();
        mMImageView_touxiang.setObj(mMDoctor.img);
        mTextView_name.setText(mMDoctor.name);
        mTextView_zhuzhi.setText(mMDoctor.position);//分别给各个对应控件设置值
        mTextView_leibie.setText(mMDoctor.cateName);
        // Sex 2 and 1 pick the girl and boy icons; any other value leaves the name without a
        // drawable.
        if (mMDoctor.sex == 2) {//性别的判定逻辑   放图
            mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_girl_n, 0);
        } else if (mMDoctor.sex == 1) {
            mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_boy_n, 0);
        }
    }

    public void loaddata() {
        if (mMWz != null) {//有问诊数据则请求医生详情
            ApisFactory.getApiMDoctorDetail().load(getContext(), this, "MDoctorDetail", mMWz.doctorId);
        } else if (mMDoctor != null) {//    否则 将传过来的数据 填写到对应空格
            mMImageView_touxiang.setObj(mMDoctor.img);
            mTextView_name.setText(mMDoctor.name);
            mTextView_zhuzhi.setText(mMDoctor.position);
            mTextView_leibie.setText(mMDoctor.cateName);
            if (mMDoctor.sex == 2) {
                mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_girl_n, 0);//性别的判定   为男女放图
            } else if (mMDoctor.sex == 1) {
                mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ekzx_ic_boy_n, 0);
            }
        }
        view_add = Add.getView(getContext(), null);// 添加图片按钮
        mLinearLayout_content.addView(view_add);//添到了线性表中
        view_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument caps the pick at the slots left; with two photos already
                // chosen, the picker allows three more.
                Helper.getPhotos(getContext(), new PopUpdataPhoto.OnReceiverPhotos() {
                    @Override
                    public void onReceiverPhoto(ArrayList<String> arrayList) {
                        // Removing the tile first lets the new photos append in order before it,
                        // and it comes back only if space remains.
                        mLinearLayout_content.removeView(view_add);
                        for (int i = 0; i < arrayList.size(); i++) {
                            View view = SrcFabu.getView(getContext(), null);
                            String path = "file:" + arrayList.get(i);//  arrayList 是所选择的多个图像   这个是路径集合  ，
                            ((SrcFabu) view.getTag()).set(path);
                            mLinearLayout_content.addView(view);
                            // A failed conversion is only logged; the MFile is still created and
                            // added with a null file, so the list still has one entry per view.
                            ByteString file = null;
                            try {
                                file = ByteString.of(F.bitmap2Byte(arrayList.get(i)));//将图片转为字节
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MFile mMFile = new MFile();
                            mMFile.file = file;//放图片数据  给每个文件
                            mMFile.fileName = "1.png";//文件名称
                            mMFileList_zhaopian.file.add(mMFile);
                            ((SrcFabu) view.getTag()).set(mMFile);
                        }
                        if (mLinearLayout_content.getChildCount() < 5) {   //不足5个时显示添加按钮
                            mLinearLayout_content.addView(view_add);
                        }
                    }
                }, 5 - mMFileList_zhaopian.file.size());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.clk_mTextView_fs == v.getId()) {
            // Input is trimmed, so whitespace-only text counts as empty, and the trimmed text is
            // what gets sent.
            if (mEditText.getText().toString().trim().equals("")) {
                Helper.toast("请输入描述内容", getContext());
            } else {
                // Photos force the two-step path: upload first, then MUploadFile sends the text
                // with the image string. Without photos the text goes out at once, with no image
                // argument.
                if (mMFileList_zhaopian.file.size() > 0) {//有图片则先上传
                    ApisFactory.getApiMUploadFile().load(getContext(), this, "MUploadFile", mMFileList_zhaopian);
                } else if (mMWz != null) {//有问诊数据
                    ApisFactory.getApiMAddWenzhengReply().load(getActivity(), this, "MAddWenzhengReply", mMWz.id, 1.0, mEditText.getText().toString().trim());
                } else {
                    ApisFactory.getApiMAddWenzheng().load(getActivity(), this, "MAddWenzheng", mMDoctor.id, mEditText.getText().toString().trim());
                }
            }
        }
    }

    // 上传文件  返回数据对象  ，是字符串
    public void MUploadFile(Son son) {
        MRet mRet = (MRet) son.getBuild();
        imgs = mRet.msg;
        // The same mode choice as in onClick, here with the uploaded image string added.
        if (mMWz != null) {
            ApisFactory.getApiMAddWenzhengReply().load(getActivity(), this, "MAddWenzhengReply", mMWz.id, 1.0, mEditText.getText().toString().trim(), imgs);
        } else {
            ApisFactory.getApiMAddWenzheng().load(getActivity(), this, "MAddWenzheng", mMDoctor.id, mEditText.getText().toString().trim(), imgs);
        }
    }

    public void MAddWenzhengReply(Son son) {
        Helper.toast("回复成功", getContext());
        // Sends message 0 to the consultation detail screen before closing, so it can react to the
        // new reply.
        Frame.HANDLES.sentAll("FrgZixunDetail", 0, null);
        finish();
    }

    public void MAddWenzheng(Son son) {
        Helper.toast("发布成功", getContext());
        finish();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mcontext) {
        super.setActionBar(actionBar, mcontext);
        mHeadlayout.setTitle("问题描述");
    }
}
