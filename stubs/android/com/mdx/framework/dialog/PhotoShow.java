// Stand-in for the com.mdx.framework library: PhotoShow, a full-screen dialog paging through images in MImageViews.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhotoShow extends Dialog {
    public PhotoShow(final Context context, final List<String> images, String current) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return images.size();
            }

            public boolean isViewFromObject(View v, Object o) {
                return v == o;
            }

            public Object instantiateItem(ViewGroup g, int p) {
                MImageView iv = new MImageView(context);
                iv.setObj(images.get(p));
                iv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                g.addView(iv);
                return iv;
            }

            public void destroyItem(ViewGroup g, int p, Object o) {
                g.removeView((View) o);
            }
        });
        setContentView(pager);
        pager.setCurrentItem(Math.max(0, images.indexOf(current)));
    }

    /** images is a comma-separated list. */
    public PhotoShow(Context context, String images, String current) {
        this(context, Arrays.asList(images.split(",")), current);
    }

    public PhotoShow(Context context, String image) {
        this(context, Collections.singletonList(image), image);
    }
}
