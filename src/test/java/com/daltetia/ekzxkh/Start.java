/*
 * Starts the app from the launcher, prints the home screen's class name and visible texts, then
 * draws its decor view into an ARGB_8888 bitmap and writes it as a PNG to target/start.png. NATIVE
 * graphics mode is what makes draw() produce real pixels in Robolectric. PNG is lossless, so the
 * quality argument of 100 has no effect.
 */
package com.daltetia.ekzxkh;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app from the launcher against the server stand-in, prints
 * what the home screen shows and writes it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity home = launched();
        View root = decor(home);
        System.out.println("Screen: " + home.getClass().getSimpleName() + " " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
