/*
 * Starts the app from its launch intent and waits until the launcher screen starts another
 * activity. It checks that the Lottie view's duration is 999, that the next activity is
 * MainActivity and that the launcher screen is finishing. It then builds MainActivity from the
 * recorded intent and draws its decor view into a PNG file.
 */
package com.velritra.explor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.Looping;
import com.airbnb.lottie.LottieAnimationView;
import com.clean.tool.total.boost.R;
import com.velritra.explor.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does: the manifest's launcher screen (the splash) plays, then
 * the main screen comes up and is drawn to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherShowsTheSplashThenTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher class comes from the manifest through the package manager, not from a fixed
        // class; a null intent or component here ends the test with a NullPointerException.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // The next screen is started from posted work, so Looping steps the looper in 50 ms
        // rounds, up to 300 times, until a start is recorded; peek leaves the intent queued for
        // getNextStartedActivity below.
        Looping.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(999, ((LottieAnimationView) splash.findViewById(R.id.n0)).getDuration());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the recorded intent, so it gets whatever extras the launcher
        // screen put on it.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        // setup() has attached and laid out the decor view, so its width and height are the
        // emulated screen size; createBitmap throws if either is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the test working directory, and FileOutputStream throws if the
        // target directory is absent there.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
