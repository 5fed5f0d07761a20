/*
 * Shows one article detail entry. The content goes into the title view and the time into the time
 * view. A comma-separated image string is expanded into Src child views, and tapping one opens a
 * PhotoShow viewer. The image container is hidden when the string is empty.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MWzDetail;

import java.util.Arrays;

@SuppressLint("InflateParams")
public class ZixunDetail1 extends BaseItem {
    public TextView mTextView_title;
    public LinearLayout mLinearLayout_content;
    public TextView mTextView_time;

    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_zixun_detail1, null);
        convertView.setTag(new ZixunDetail1(convertView));
        return convertView;
    }

    public ZixunDetail1(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mLinearLayout_content = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_content);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
    }

    public void set(final MWzDetail item) {
        mTextView_title.setText(item.content);
        mTextView_time.setText(item.time);

        // TextUtils.isEmpty treats null and "" alike, so both hide the image container.
        if (!TextUtils.isEmpty(item.imgs)) {
            mLinearLayout_content.setVisibility(View.VISIBLE);
            // Clearing first keeps a rebind of a recycled view from appending a second set of
            // images.
            mLinearLayout_content.removeAllViews();
            // Each piece between commas becomes one Src view, so "a.jpg,b.jpg" yields two. The
            // string is split again on each pass and in each click.
            for (int i = 0; i < item.imgs.split(",").length; i++) {
                View view = Src.getView(context, null);
                Src mSrc = (Src) view.getTag();
                mSrc.set(item.imgs.split(",")[i]);
                mLinearLayout_content.addView(view);
                // Copied into a final local so each listener keeps its own index. Tapping the
                // second image of "a.jpg,b.jpg" passes PhotoShow the full list plus "b.jpg".
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PhotoShow mPhotoShow = new PhotoShow(context, Arrays.asList(item.imgs.split(",")), item.imgs.split(",")[position]);
                        mPhotoShow.show();
                    }
                });
            }
        } else {
            mLinearLayout_content.setVisibility(View.GONE);
        }
    }
}
