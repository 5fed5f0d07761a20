/*
 * Shows one diary entry passed in the activity's intent: its date, weather, time and text. When
 * the entry has a comma-separated image list, it also shows a thumbnail of the first image and the
 * image count. Tapping the thumbnail opens a viewer over all images, starting at the first. The
 * action bar's right button shares a link to the entry with its content, adding the first image
 * when there is one. The entry must be read in create before loaddata runs, and loaddata fills
 * imgs for the tap and share handlers.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framewidget.F;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MDiary;

import java.util.Arrays;

public class FrgExRijiDetail extends BaseFrg {
    public MDiary mMDiary;
    public MImageView mMImageView;
    public RelativeLayout mRelativeLayout_img;
    public TextView mTextView_riqi;
    public TextView mTextView_tinaqi;
    public TextView mTextView_time;
    public TextView mTextView_content_2;
    public TextView mTextView_count;

    public String[] imgs;

    @Override
    protected void create(Bundle savedInstanceState) {
        // Reads the MDiary stored under the key "mMDiary". loaddata and the share button both
        // dereference it.
        mMDiary = (MDiary) getActivity().getIntent().getSerializableExtra(
                "mMDiary");
        setContentView(R.layout.frg_ex_riji_detail);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mTextView_riqi = (TextView) findViewById(R.id.mTextView_riqi);
        mTextView_tinaqi = (TextView) findViewById(R.id.mTextView_tinaqi);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        mTextView_content_2 = (TextView) findViewById(R.id.mTextView_content_2);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mTextView_count = (TextView) findViewById(R.id.mTextView_count);
        mRelativeLayout_img = (RelativeLayout) findViewById(R.id.mRelativeLayout_img);

        // The tap handler can only be reached when the image block is visible, and loaddata makes
        // it visible only after filling imgs.
        mRelativeLayout_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PhotoShow mPhotoShow = new PhotoShow(getContext(), Arrays
                        .asList(imgs), imgs[0]);
                mPhotoShow.show();
            }
        });
    }

    public void loaddata() {
        mTextView_riqi.setText(mMDiary.date);
        mTextView_tinaqi.setText(mMDiary.weather);
        mTextView_content_2.setText(mMDiary.content);
        mTextView_time.setText(mMDiary.time);
        if (!TextUtils.isEmpty(mMDiary.imgs)) {
            mRelativeLayout_img.setVisibility(View.VISIBLE);
            // Example: "a.jpg,b.jpg" splits into two names, so the count reads "2张" and a.jpg is
            // shown.
            imgs = mMDiary.imgs.split(",");
            mTextView_count.setText(imgs.length + "张");
            mMImageView.setObj(imgs[0]);
        } else {
            mRelativeLayout_img.setVisibility(View.GONE);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);

        mHeadlayout.setTitle("详情");

        mHeadlayout.setRText("分享");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            public void onClick(View v) {
                // With images, the first name is appended to the download path as the share image;
                // without images, an empty image string is passed. Both cases share the /m/note/
                // link built from the entry id.
                if (!TextUtils.isEmpty(mMDiary.imgs)) {
					F.getShare(getContext(), BaseConfig.getUri() + "/download.do?id="
							+ imgs[0], BaseConfig.getUri() + "/m/note/"
							+ mMDiary.id, "亲宝日记", mMDiary.content);
                } else {
					F.getShare(getContext(), "", BaseConfig.getUri()
							+ "/m/note/" + mMDiary.id, "亲宝日记",
							mMDiary.content);
                }
            }
        });
    }
}
