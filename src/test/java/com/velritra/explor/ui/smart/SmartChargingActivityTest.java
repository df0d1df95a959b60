/*
 * Drives the charging screen that the app opens when power is connected, with the wallpaper
 * supplied through the Wallpaper shadow. plugIn() sets the battery level, sends
 * ACTION_POWER_CONNECTED and takes the intent the app started. It then moves the battery to the
 * current level and builds the screen from that intent, so each screen sees a start level and a
 * current level. The tests cover the shown clock, shares and level, the dimmed or dark background,
 * closing by slide, exit menu or unplugging, and which launch flag hides the task from recents.
 */
package com.velritra.explor.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.Fixtures;
import com.Looping;
import com.clean.tool.total.boost.R;
import com.velritra.explor.widget.CircleProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Fixtures.Wallpaper.class)
public class SmartChargingActivityTest {

    /** Plugs the charger at startLevel; returns the charging screen the app opened, now at level. */
    private ActivityController<SmartChargingActivity> plugIn(int startLevel, int level) {
        // The second battery argument stays 300 throughout, so only the level changes between
        // plug-in and screen creation.
        Fixtures.battery(startLevel, 300);
        Fixtures.app().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // The broadcast is handled on the main looper, which must idle before the started intent
        // can be read.
        Looping.idle(10);
        Intent opened = shadowOf(Fixtures.app()).getNextStartedActivity();
        assertEquals(SmartChargingActivity.class.getName(), opened.getComponent().getClassName());
        Fixtures.battery(level, 300);
        // Building from the captured intent keeps any extras the app put on it.
        ActivityController<SmartChargingActivity> controller = Robolectric.buildActivity(SmartChargingActivity.class, opened).setup();
        Looping.idle(10);
        return controller;
    }

    private static String text(SmartChargingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheClockTheSharesAndTheLevelOverTheDarkFallback() {
        SmartChargingActivity screen = plugIn(40, 70).get();
        // The clock text must be two digits, a colon and two digits, whatever the current time.
        assertTrue(text(screen, R.id.mv).matches("\\d\\d:\\d\\d"));
        assertTrue(text(screen, R.id.mr).contains(", "));
        // From 40 at plug-in to 70 now, the two shares read 42% and 30%, and the ring shows the
        // current level of 70.
        assertEquals("42%", text(screen, R.id.ne));
        assertEquals("30%", text(screen, R.id.hq));
        assertEquals(70, ((CircleProgress) screen.findViewById(R.id.bh)).getProgress());
        // With no drawable in the Wallpaper shadow, the background is a black ColorDrawable with
        // alpha 200.
        assertEquals(Color.argb(200, 0, 0, 0), ((ColorDrawable) screen.findViewById(R.id.lv).getBackground()).getColor());
    }

    /**
     * NATIVE graphics make the bitmap hold real pixels, which the dimming check reads back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWallpaperShowsDimmed() {
        Bitmap white = Bitmap.createBitmap(new int[]{Color.WHITE}, 1, 1, Bitmap.Config.ARGB_8888);
        Fixtures.Wallpaper.drawable = new BitmapDrawable(Fixtures.app().getResources(), white);
        try {
            SmartChargingActivity screen = plugIn(50, 50).get();
            int shown = ((BitmapDrawable) screen.findViewById(R.id.lv).getBackground()).getBitmap().getPixel(0, 0);
            // A pure white pixel that comes back with red strictly between 0 and 255 shows the
            // wallpaper was dimmed but not blacked out.
            assertTrue(Color.red(shown) > 0 && Color.red(shown) < 255);
        } finally {
            // The drawable is static, so it is cleared for the tests that expect the dark
            // fallback.
            Fixtures.Wallpaper.drawable = null;
        }
    }

    @Test
    public void sharesAreZeroWithNothingGainedOrNothingUsed() {
        // Full at plug-in and still full means nothing gained and nothing used, so both shares
        // read 0%.
        SmartChargingActivity screen = plugIn(100, 100).get();
        assertEquals("0%", text(screen, R.id.ne));
        assertEquals("0%", text(screen, R.id.hq));
    }

    @Test
    public void aCompletedSlideClosesItAndAShortOneDoesNot() {
        SmartChargingActivity screen = plugIn(50, 50).get();
        View slide = screen.findViewById(R.id.mq);
        // The short 50-pixel slide runs first, so the screen is still open when the full slide to
        // 300 closes it.
        for (int to : new int[]{60, 300}) {
            long now = SystemClock.uptimeMillis();
            // All three events share one down time and form a single gesture along y = 100.
            slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
            slide.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, to, 100, 0));
            slide.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, to, 100, 0));
            assertEquals(to == 300, screen.isFinishing());
        }
    }

    @Test
    public void exitTurnsSmartChargingOff() {
        SmartChargingActivity screen = plugIn(50, 50).get();
        // To exit, the test clicks a menu button, then an item in its popup window, then the
        // negative button of the dialog that follows.
        screen.findViewById(R.id.oe).performClick();
        shadowOf(Fixtures.app()).getLatestPopupWindow().getContentView().findViewById(R.id.hs).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Looping.idle(10);
        assertTrue(screen.isFinishing());
        // After the exit, a new power connection starts nothing, which shows the feature was
        // turned off.
        Fixtures.app().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        Looping.idle(10);
        assertNull(shadowOf(Fixtures.app()).getNextStartedActivity());
    }

    @Test
    public void unpluggingClosesItAndASecureKeyguardIsDismissedAfter() {
        ActivityController<SmartChargingActivity> controller = plugIn(50, 50);
        Fixtures.app().sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        Looping.idle(10);
        assertTrue(controller.get().isFinishing());
        // The keyguard is made secure only after the screen is finishing, so the dismiss screen
        // can only come from the teardown that follows.
        shadowOf((KeyguardManager) Fixtures.app().getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        controller.pause().stop().destroy();
        assertEquals(DismissKeyguardActivity.class.getName(),
                shadowOf(Fixtures.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheDefaultLaunchFlagTakesItsTaskOutOfRecents() {
        // Flag 0 must exclude the task from recents and flag 1 must leave it there; each pass uses
        // a fresh task whose base activity is the charging screen.
        for (int flag : new int[]{0, 1}) {
            ActivityManager.AppTask task = ShadowAppTask.newInstance();
            ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
            info.baseActivity = new ComponentName(Fixtures.app(), SmartChargingActivity.class);
            shadowOf(task).setTaskInfo(info);
            shadowOf((ActivityManager) Fixtures.app().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Arrays.asList(task));
            Robolectric.buildActivity(SmartChargingActivity.class, new Intent(Fixtures.app(), SmartChargingActivity.class)
                    .putExtra("smart_charging_launch_flag", flag)).setup();
            assertEquals(flag == 0, shadowOf(task).isExcludedFromRecents());
        }
    }
}
