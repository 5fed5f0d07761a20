// Stand-in for the com.mdx.framework library: PopUpdataPhoto, picks a photo with the system picker (no crop) and hands back a local copy.
package com.mdx.framework.widget.getphoto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PopUpdataPhoto {
    private static final int REQUEST = 0x5f01;
    private static Object pending;
    private final Context context;
    private OnReceiverPhoto onReceiverPhoto;

    public PopUpdataPhoto(Context context, View anchor) {
        this.context = context;
    }

    public interface OnReceiverPhoto {
        void onReceiverPhoto(String path, int width, int height);
    }

    public interface OnReceiverPhotos {
        void onReceiverPhoto(ArrayList<String> paths);
    }

    /** Crop/size options are accepted and ignored. */
    public void putParams(String key, int value) {
    }

    public void setOnReceiverPhoto(OnReceiverPhoto l) {
        onReceiverPhoto = l;
    }

    public void show() {
        pick(context, onReceiverPhoto);
    }

    /** Starts the picker from an activity; the result comes back through MActivity.onActivityResult. */
    public static void pick(Context context, Object listener) {
        if (!(context instanceof Activity)) return;
        pending = listener;
        try {
            ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST);
        } catch (ActivityNotFoundException e) {
            pending = null;
        }
    }

    public static void onResult(Context context, int requestCode, int resultCode, Intent data) {
        Object l = pending;
        if (requestCode != REQUEST || l == null) return;
        pending = null;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        File f = new File(context.getCacheDir(), "photo" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(f)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            Log.w("PopUpdataPhoto", "cannot read " + data.getData() + ": " + e);
            return;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        if (l instanceof OnReceiverPhoto) ((OnReceiverPhoto) l).onReceiverPhoto(f.getPath(), o.outWidth, o.outHeight);
        else if (l instanceof OnReceiverPhotos) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(f.getPath());
            ((OnReceiverPhotos) l).onReceiverPhoto(paths);
        }
    }
}
