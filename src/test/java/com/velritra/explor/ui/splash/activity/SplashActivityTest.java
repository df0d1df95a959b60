/*
 * Checks the launch path. launch() finds the launcher activity through the package manager and
 * only creates it, so a test can pause the animation before the screen starts. With the animation
 * paused, the main screen must open ten seconds after launch and not before. A destroyed splash
 * must start nothing, and the shortcut screen must open the splash.
 */
package com.velritra.explor.ui.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.Looping;
import com.velritra.explor.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest, so the cast to SplashActivity below fails if the
        // launcher is any other screen.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> splash = Class.forName(launcher.getComponent().getClassName());
        return Robolectric.buildActivity(splash.asSubclass(Activity.class), launcher).create();
    }

    private static String nextStarted(Activity activity) {
        // peek leaves the intent queued, so repeated checks see the same started screen.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mainOpensAfterTenSecondsWhenTheAnimationNeverEnds() throws Exception {
        // The start time is taken before creation, so the wait below is measured from launch and
        // not from the end of setup.
        long start = SystemClock.uptimeMillis();
        ActivityController<? extends Activity> controller = launch();
        SplashActivity splash = (SplashActivity) controller.get();
        splash.lottieAnimationView.pauseAnimation();
        controller.start().resume().visible();
        // Idles until 9.9 s after launch, then 0.2 s more to 10.1 s, on either side of the
        // ten-second deadline.
        Looping.idle(start + 9_900 - SystemClock.uptimeMillis());
        assertEquals(null, nextStarted(splash));
        Looping.idle(200);
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aClosedSplashNoLongerGetsTheAppsMessages() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        ((SplashActivity) controller.get()).lottieAnimationView.pauseAnimation();
        // The full lifecycle runs to destroy before any time passes, so any pending deadline
        // message must not start the main screen.
        controller.start().resume().visible().pause().stop().destroy();
        // 10.1 s is past the deadline at which the main screen opened in the previous test.
        Looping.idle(10_100);
        assertEquals(null, nextStarted(controller.get()));
    }

    @Test
    public void shortcutOpensTheSplash() {
        ShortCutActivity shortcut = Robolectric.buildActivity(ShortCutActivity.class).setup().get();
        // The shortcut only forwards to the splash and finishes.
        assertEquals(SplashActivity.class.getName(), nextStarted(shortcut));
        assertTrue(shortcut.isFinishing());
    }
}
