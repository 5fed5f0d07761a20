/*
 * A square photo tile for a comment. setData decodes a local file straight into a bitmap, or hands
 * any other string to the image loader through setObj and remembers it in img. A tap removes the
 * tile from its grid and tells the owning ItemPingLun to drop img.
 */
package com.daltetia.shoppingcar.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.framewidget.view.FixGridLayout;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFile;
import com.daltetia.shoppingcar.widget.ItemPingLun;

/**
 * Photo tile of a goods comment: a local "file:" path until uploaded, then the file id; a tap
 * removes it from the grid and from the comment.
 */
public class ModelWodeXiangCe extends MImageView {
    private String img = "";
    private MFile mMFile;

    public ModelWodeXiangCe(Context context, final FixGridLayout parent, final ItemPingLun owner) {
        super(context);
        // 70dp square, truncated to whole pixels; CENTER_CROP fills it.
        int s = (int) (70 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(s, s));
        setScaleType(ScaleType.CENTER_CROP);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.removeView(ModelWodeXiangCe.this);
                owner.remove(img);
            }
        });
    }

    public void setData(String data) {
        // Strips the five-character "file:" prefix, so "file:/x/a.jpg" decodes "/x/a.jpg"; this
        // branch leaves img unchanged.
        if (data.startsWith("file:")) setImageBitmap(BitmapFactory.decodeFile(data.substring(5)));
        else setImg(data);
    }

    public void setImg(String url) {
        img = url;
        setObj(url);
    }

    public void setmMFile(MFile mMFile) {
        this.mMFile = mMFile;
    }
}
