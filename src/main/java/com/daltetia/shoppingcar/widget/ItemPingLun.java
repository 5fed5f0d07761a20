/*
 * Renders one comment-entry row for an ordered item, binds it to a caller-supplied MCartComment
 * via set(), and keeps that object's content, stars and imgs fields current as the user edits. The
 * text watcher and rating listener write straight into mMCartComment, so set() must run before any
 * user input or a null dereference follows. The image grid ends with an add tile; picking a photo
 * inserts a ModelWodeXiangCe tile and starts an upload whose result arrives in MUploadFile. The
 * datas list mirrors the uploaded image strings, and every change to it is joined into a
 * comma-separated imgs value.
 */
package com.daltetia.shoppingcar.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.framewidget.view.FixGridLayout;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.GoodsCommentAct;
import com.daltetia.shoppingcar.view.ModelAdd;
import com.daltetia.shoppingcar.view.ModelWodeXiangCe;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class ItemPingLun extends LinearLayout implements View.OnClickListener {

    /**
     * View references looked up once in initView from the inflated item_pinglun layout.
     */
    private TextView goodscomment_tvother, mTextView_qian, tv_goodsname, tv_total, mTextView_num, tv_num;
    private LinearLayout mLinearLayout_pingxing;
    private FixGridLayout mLinearLayout_content;
    private EditText edt_comment;
    private MImageView goodscomment_mimg;
    private RatingBar mratingbar;
    private ModelAdd mModelAdd;
    private ModelWodeXiangCe mModelWodeXiangCe;

    public ItemPingLun(Context context) {
        super(context);
        initView();
    }

    public ItemPingLun(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Last comma-joined form of datas; it is rebuilt from scratch on each change rather than
     * edited in place.
     */
    private String imgs = "";
    /**
     * Ordered image strings shown in the grid, the source of truth for mMCartComment.imgs.
     */
    private List<String> datas = new ArrayList<>();

    /**
     * Called from both constructors after field initializers have run, so the max value set here
     * overrides the field default.
     */
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.item_pinglun, this);
        goodscomment_tvother = (TextView) findViewById(R.id.goodscomment_tvother);
        mLinearLayout_pingxing = (LinearLayout) findViewById(R.id.mLinearLayout_pingxing);
        mTextView_num = (TextView) findViewById(R.id.mTextView_num);
        mTextView_qian = (TextView) findViewById(R.id.mTextView_qian);
        tv_goodsname = (TextView) findViewById(R.id.goodscomment_tvname);
        goodscomment_mimg = (MImageView) findViewById(R.id.goodscomment_mimg);
        tv_total = (TextView) findViewById(R.id.goodscomment_tvxianjia);
        tv_num = (TextView) findViewById(R.id.goodscomment_tvnum);
        edt_comment = (EditText) findViewById(R.id.goodscomment_edtcomment);
        mratingbar = (RatingBar) findViewById(R.id.goodscomment_ratingbar);
        mLinearLayout_content = (FixGridLayout) findViewById(R.id.mLinearLayout_content);

        // max caps the grid's child count, and the add tile only stays while the count is below
        // it; with max 4, a fourth photo fills the grid and the add tile is not re-added, so at
        // most max photos are held.
        if (GoodsCommentAct.type == 1) {
            mLinearLayout_pingxing.setVisibility(View.VISIBLE);
            max = 4;
        } else {
            mLinearLayout_pingxing.setVisibility(View.GONE);
            max = 3;
        }

        edt_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke overwrites the bound comment's content with the full current
                // text.
                mMCartComment.content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingbar, float rating,
                                        boolean fromUser) {
                // The rating is truncated to an int, so a value such as 3.5 is stored as 3.
                mMCartComment.stars = (int) rating;
            }
        });
        mModelAdd = new ModelAdd(getContext());
        mLinearLayout_content.addView(mModelAdd);
        mModelAdd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Casts the context to Activity to get the window's decor view, so this row must
                // be created with an Activity context.
                PopUpdataPhoto pup = new PopUpdataPhoto(getContext(), ((Activity) getContext()).getWindow().getDecorView());
                pup.putParams("userType", 1);
                pup.putParams("aspectX", 10);
                pup.putParams("aspectY", 10);
                pup.putParams("outputX", 640);
                pup.putParams("outputY", 640);
                pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

                    @Override
                    public void onReceiverPhoto(final String photoPath, int width,
                                                int height) {
                        if (photoPath != null) {
                            // Kept in the field so MUploadFile can update this tile when the
                            // upload returns.
                            mModelWodeXiangCe = new ModelWodeXiangCe(getContext(), mLinearLayout_content, ItemPingLun.this);
                            mModelWodeXiangCe.setData("file:" + photoPath);
                            ByteString bs = null;
                            try {
                                bs = ByteString.of(F.bitmap2Byte(photoPath));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            final MFileList mList = new MFileList();
                            MFile mMFile = new MFile();
                            mList.file.clear();
                            mMFile.file = bs;
                            mModelWodeXiangCe.setmMFile(mMFile);
                            // Removing and re-adding the add tile keeps it after the newly added
                            // photo tile, at the end of the grid.
                            mLinearLayout_content.removeView(mModelAdd);
                            mLinearLayout_content.addView(mModelWodeXiangCe);
                            if (mLinearLayout_content.getChildCount() < max)
                                mLinearLayout_content.addView(mModelAdd);
                            mList.file.add(mMFile);
                            // The string names the callback; it matches the MUploadFile method
                            // below, which receives the server response.
                            ApisFactory.getApiMUploadFile().load(getContext(), ItemPingLun.this,
                                    "MUploadFile", mList);
                        }
                    }
                });
                pup.show();
            }
        });
    }


    /**
     * Applies the returned msg to the tile most recently created by the picker, adds it to datas
     * unless already present, then rebuilds imgs; for datas [a, b] the loop yields "a,b," and the
     * trailing comma is cut to give "a,b", while an empty list leaves "".
     */
    public void MUploadFile(Son son) {
        MRet mMRet = (MRet) son.getBuild();
        mModelWodeXiangCe.setImg(mMRet.msg);
        if (!datas.contains(mMRet.msg)) datas.add(mMRet.msg);
        imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) imgs = imgs.substring(0, imgs.length() - 1);
        mMCartComment.imgs = imgs;
    }

    private MCartComment mMCartComment;
    private int max = 4;

    @SuppressLint("NewApi")
    public void set(MOrderGoods mMOrderGoods, MCartComment mMCartComment) {
        // Assigned first because setRating and setText below can fire the listeners, which write
        // into this object.
        this.mMCartComment = mMCartComment;
        mMCartComment.detailId = mMOrderGoods.id;
        mratingbar.setRating(mMCartComment.stars);
        tv_goodsname.setText(mMOrderGoods.title);
        edt_comment.setText(mMCartComment.content);
        goodscomment_mimg.setObj(mMOrderGoods.img);
        tv_num.setText("x" + mMOrderGoods.num);
        mTextView_num.setText("共" + mMOrderGoods.num + "件商品");
        tv_total.setText("￥" + mMOrderGoods.oldPrice);
        // Clears both old photo tiles and the add tile so the grid is rebuilt from the stored
        // imgs; the add tile is appended again only if fewer than max tiles exist.
        mLinearLayout_content.removeAllViews();
        datas.clear();
        // Each comma-separated entry becomes a tile and a datas entry; for "a,b" two tiles are
        // built. A stored list longer than max is shown in full, and no add tile follows.
        if (!TextUtils.isEmpty(mMCartComment.imgs)) {
            for (int i = 0; i < mMCartComment.imgs
                    .split(",").length; i++) {
                ModelWodeXiangCe mModelWodeXiangCe = new ModelWodeXiangCe(getContext(), mLinearLayout_content, this);
                mModelWodeXiangCe.setData(mMCartComment.imgs
                        .split(",")[i]);
                mLinearLayout_content.addView(mModelWodeXiangCe);
                datas.add(mMCartComment.imgs.split(",")[i]);
            }
        }
        if (mLinearLayout_content.getChildCount() < max)
            mLinearLayout_content.addView(mModelAdd);
    }


    /**
     * Does nothing; clicks on the add tile are handled by the anonymous listener set in initView.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * A matched old entry is removed and the new one appended, so the replaced image moves to the
     * end of the order; with no match datas is unchanged, but imgs is still rebuilt.
     */
    public void replace(String oldimg, String img) {
        if (datas.contains(oldimg)) {
            datas.remove(oldimg);
            datas.add(img);
        }
        imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) imgs = imgs.substring(0, imgs.length() - 1);
        mMCartComment.imgs = imgs;
    }

    /**
     * List.remove drops only the first matching entry; imgs is rebuilt whether or not anything was
     * removed.
     */
    public void remove(String img) {
        if (datas.contains(img)) {
            datas.remove(img);
        }
        imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) imgs = imgs.substring(0, imgs.length() - 1);
        mMCartComment.imgs = imgs;
    }
}
