package com.vallavel.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The start (README's start command runs this test alone): the manifest's Application and launcher
 * activity against the back-end stand-in; prints the texts on screen and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestSupport {

    @Test
    public void launcherShowsFeaturedRadios() throws Exception {
        final Activity activity = launchApp();
        final View screen = activity.getWindow().getDecorView();
        // The radios come from the back-end server asynchronously, and waitUntil runs the main
        // looper until they show.
        waitUntil("featured radios", () -> texts(screen).contains("Harbor FM"));

        final String texts = String.join("\n", texts(screen));
        // All the texts serve as the failure message.
        assertTrue(texts, texts.contains("Featured") && texts.contains("Midnight Lounge") && texts.contains("Sunset Pop"));

        System.out.println("Texts on screen:\n" + texts);
        // The NATIVE graphics mode makes draw fill in real pixels.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; target must exist, or FileOutputStream
        // throws.
        final File file = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }
}
