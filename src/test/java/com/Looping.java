package com;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Runs the paused main looper in small steps: Lottie, Glide and animations post to it from their
 * own timing.
 */
public final class Looping {

    private Looping() {
    }

    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.call());
    }

    /** Clicks the view, then lets a debounced (ButterKnife) listener take clicks again. */
    public static void click(View view) {
        assertTrue(view.performClick());
        idle(1);
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
