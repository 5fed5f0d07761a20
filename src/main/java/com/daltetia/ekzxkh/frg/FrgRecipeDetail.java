/*
 * Shows one MCate detail, whose starting value comes from the activity intent under "data". create
 * stores it, binds the views and requests the full detail by its id; the result comes back through
 * the method named "getDiseaseDetail", which fills the views. That callback also decides whether
 * the image, the video link and the start button appear. The start button opens an age dialog, and
 * a confirmed choice launches ActCourse with the age type and the original MCate.
 */
package com.daltetia.ekzxkh.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.act.ActCourse;
import com.daltetia.ekzxkh.act.ActVideo;
import com.daltetia.fx.proto.MCate;

public class FrgRecipeDetail extends BaseFrg {
    private MCate cate;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_recipe_detail);
        // Must be set before loaddata, because cate.id is the request parameter.
        cate = (MCate) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {

        findVMethod();

    }

    private void findVMethod() {

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_adjust = (TextView) findViewById(R.id.tv_adjust);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_start = (TextView) findViewById(R.id.tv_start);
        iv_top = (MImageView) findViewById(R.id.iv_top);
        tv_video_name = (TextView) findViewById(R.id.tv_video_name);

        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });
    }

    private void showSelectDialog() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_age, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        final RadioGroup mRadioGroup = (RadioGroup) view.findViewById(R.id.mRadioGroup);
        TextView tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        final Dialog dialog = new Dialog(getContext(), R.style.dialog);
        dialog.setContentView(view);
        // A one-element array so the anonymous listeners can update it; -1 means no age chosen
        // yet.
        final int[] ageId = {-1}; //默认没有选中
        mRadioGroup.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                View radioButton = view.findViewById(checkedId);
                // indexOfChild counts every child of the group, so the index matches the button's
                // position only if buttons are its only children.
                ageId[0] = mRadioGroup.indexOfChild(radioButton);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the zero-based index into a one-based type: the first button gives 1,
                // while no choice (-1) gives 0, which fails the check and shows a toast.
                final int type = ageId[0] + 1;
                if (type < 1) {
                    Helper.toast("请选择年龄", getContext());
                } else {
                    dialog.dismiss();
                    Intent intent = new Intent(getContext(), ActCourse.class);
                    intent.putExtra("type", type);
                    // Sends the MCate taken from the intent, not the fetched detail.
                    intent.putExtra("data", cate);
                    startActivity(intent);
                }
            }
        });
        dialog.show();
    }

    public TextView tv_title, tv_adjust, tv_remark, tv_start,tv_video_name;
    public MImageView iv_top;

    public void loaddata() {
        //获取通用方详细信息
        ApisFactory.getApiMDiseaseDetail().load(getContext(), this, "getDiseaseDetail", cate.id);
    }

    /**
     * Callback named in loaddata; data is the server's detail object.
     */
    public void getDiseaseDetail(final MCate data, Son s) {
            tv_title.setText(data.title);
            tv_adjust.setText(data.time);
            tv_remark.setText(data.remark);
        // The image is hidden when there is no image string.
        if (TextUtils.isEmpty(data.img)) {
            iv_top.setVisibility(View.GONE);
        } else {
            iv_top.setVisibility(View.VISIBLE);
            iv_top.setObj(data.img);
        }
        // The video link appears only when a url exists; its label is the title followed by 视频,
        // and tapping it opens the player with the url under "item".
        if (TextUtils.isEmpty(data.url)) {
            tv_video_name.setVisibility(View.GONE);
        } else {
            tv_video_name.setVisibility(View.VISIBLE);
            tv_video_name.setText(data.title + "视频");
            tv_video_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(),FrgExShipinbofang.class, ActVideo.class, "item", data.url);
                }
            });
        }
        // Only a hasStep value of 1 shows the start button; any other value hides it.
        if (data.hasStep.intValue() == 1) {
            tv_start.setVisibility(View.VISIBLE);
        } else {
            tv_start.setVisibility(View.GONE);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("通用方");
    }
}
