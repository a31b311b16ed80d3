/*
 * Launches MainActivity through the full setup, drains the main looper, draws the window's decor
 * view into a bitmap and saves it as a PNG; the native graphics mode makes that drawing produce
 * real pixels.
 */
package com.example.newuser.vishnujiapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start under Robolectric, its host here (README: mvn test -Dtest=StartApp): launches MainActivity
 * through the app's own manifest and saves a picture of its screen. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling first lets posted startup work finish before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/screen.png");
        // A missing target folder makes FileOutputStream throw FileNotFoundException;
        // try-with-resources closes the file either way.
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MainActivity's screen: " + file.getAbsolutePath());
    }
}
