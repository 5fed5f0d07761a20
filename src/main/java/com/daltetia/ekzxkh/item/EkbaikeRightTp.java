/*
 * Shows one MCategory as an image that navigates on tap. set remembers the category and sets the
 * image, hiding the view when the image value is empty. The click listener is attached once in
 * findVMethod and reads redirectType and redirectValue from the remembered category to pick a
 * destination.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.framewidget.frg.FrgPtDetail;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgBaikeDetail;
import com.daltetia.fx.proto.MCategory;

public class EkbaikeRightTp extends BaseItem {

    public MCategory item;
    public MImageView mMImageView;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_ekbaike_right_tp, null);
        convertView.setTag(new EkbaikeRightTp(convertView));
        return convertView;
    }

    public EkbaikeRightTp(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mMImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null redirectValue makes the tap do nothing, whatever the type. A
                // tap before set has stored a category dereferences a null item.
                if (!TextUtils.isEmpty(item.redirectValue)) {
                    // Type 1 opens FrgPtDetail in a NoTitleAct, passing redirectValue under "url".
                    // Type 2 opens FrgBaikeDetail under "mMCate", but only when F.UserId is
                    // non-empty; otherwise it calls F.showToast2Login. Any other type is ignored.
                    switch (item.redirectType) {
                        case 1:
                            Helper.startActivity(context, FrgPtDetail.class,
                                    NoTitleAct.class, "url", item.redirectValue);
                            break;
                        case 2:
                            if (TextUtils.isEmpty(F.UserId)) {
                                F.showToast2Login(context);
                            } else {
                                Helper.startActivity(context, FrgBaikeDetail.class,
                                        TitleAct.class, "mMCate", item.redirectValue);
                            }
                            break;
                    }
                }
            }
        });
    }

    public void set(MCategory item) {
        this.item=item;
        // An empty img hides the view with GONE, which also removes its space from the layout.
        // setObj still runs with the empty value in that case.
        if (TextUtils.isEmpty(item.img)) {
            mMImageView.setVisibility(View.GONE);
        } else {
            mMImageView.setVisibility(View.VISIBLE);
        }
        mMImageView.setObj(item.img);
    }
}
