/*
 * Starts the main activity in Robolectric with native graphics, lets queued main-thread work run,
 * then draws the whole window into a bitmap and writes it out as a PNG.
 */
package com.pribetor.clashofgitans;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does and saves a picture of its screen: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs posted tasks, such as the stub ads' load callbacks, so the picture includes what
        // they change.
        shadowOf(Looper.getMainLooper()).idle();
        View decorView = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under Maven is the project root.
        File screen = new File("target/screen.png");
        FileOutputStream out = new FileOutputStream(screen);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println(screen.getAbsolutePath());
    }
}
