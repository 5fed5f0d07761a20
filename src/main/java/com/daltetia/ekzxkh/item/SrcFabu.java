/*
 * Upload-form photo tile that extends Src and keeps its MFile. set(MFile) only stores the file and
 * draws nothing. A tap sends message 0 with the tile's view to FrgEkFabuRiji and FrgFaWenti.
 */
package com.daltetia.ekzxkh.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.MFile;

/**
 * Chosen-photo tile of the upload forms; a tap removes it (message 0 with the tile's view).
 */
public class SrcFabu extends Src {
    public MFile mMFile;

    public static View getView(Context context, ViewGroup parent) {
        View v = Src.getView(context, parent);
        return new SrcFabu(v).contentview;
    }

    public SrcFabu(View view) {
        super(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll("FrgEkFabuRiji,FrgFaWenti", 0, contentview);
            }
        });
    }

    public void set(MFile mMFile) {
        this.mMFile = mMFile;
    }
}
