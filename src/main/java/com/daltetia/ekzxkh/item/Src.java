/*
 * Square tile showing one image in an MImageView. getView sizes it to 80 dp with a margin of a
 * sixteenth of that and crops it to the centre. set() chooses how to load the given string.
 */
package com.daltetia.ekzxkh.item;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.widget.MImageView;

/**
 * Square image tile; set() takes a file id, a url or "file:"+local path.
 */
public class Src extends BaseItem {
    public MImageView mMImageView;

    public static View getView(Context context, ViewGroup parent) {
        MImageView v = new MImageView(context);
        // At density 3.0, s is 240 px and each margin is 15 px.
        int s = (int) (80 * context.getResources().getDisplayMetrics().density);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(s, s);
        lp.setMargins(s / 16, s / 16, s / 16, s / 16);
        v.setLayoutParams(lp);
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Src(v).contentview;
    }

    public Src(View view) {
        contentview = view;
        context = view.getContext();
        mMImageView = (MImageView) view;
        view.setTag(this);
    }

    public void set(String item) {
        // A "file:" prefix is cut off and the rest decoded from local storage, so
        // "file:/sdcard/a.jpg" reads /sdcard/a.jpg. Any other string goes to setObj.
        if (item.startsWith("file:")) mMImageView.setImageBitmap(BitmapFactory.decodeFile(item.substring(5)));
        else mMImageView.setObj(item);
    }
}
