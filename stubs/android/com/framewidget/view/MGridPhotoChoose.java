// Stand-in for the framewidget library's MGridPhotoChoose: a grid of picked photos with a "+" cell (tap a photo to drop it).
package com.framewidget.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.util.ArrayList;
import java.util.List;

public class MGridPhotoChoose extends FixGridLayout {
    private final List<Object> data = new ArrayList<>();
    private int max = 9;
    private final TextView add;
    private final int size;

    public MGridPhotoChoose(Context c) { this(c, null); }

    public MGridPhotoChoose(Context c, AttributeSet a) {
        super(c, a);
        size = (int) (72 * getResources().getDisplayMetrics().density);
        setDividerCol(size / 9);
        setDividerLine(size / 9);
        add = new TextView(c);
        add.setText("+");
        add.setTextSize(30);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundColor(Color.LTGRAY);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.getPhotos(getContext(), new PopUpdataPhoto.OnReceiverPhotos() {
                    @Override
                    public void onReceiverPhoto(ArrayList<String> paths) {
                        for (String p : paths) if (data.size() < max) data.add(p);
                        refresh();
                    }
                }, max - data.size());
            }
        });
        refresh();
    }

    public void setMax(int m) { max = m; refresh(); }

    public List<Object> getData() { return data; }

    private void refresh() {
        removeAllViews();
        for (final Object p : data) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = 4;
            iv.setImageBitmap(BitmapFactory.decodeFile((String) p, o));
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) { data.remove(p); refresh(); }
            });
            addView(iv, new LayoutParams(size, size));
        }
        if (data.size() < max) addView(add, new LayoutParams(size, size));
    }
}
