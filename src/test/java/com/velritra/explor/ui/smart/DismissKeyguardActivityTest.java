/*
 * Times how long the keyguard dismissing screen stays open. It must still be open at 450 ms and
 * finishing by 550 ms. Once paused, it must be finishing within 150 ms.
 */
package com.velritra.explor.ui.smart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.Looping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DismissKeyguardActivityTest {

    @Test
    public void finishesAfterHalfASecond() {
        DismissKeyguardActivity screen = Robolectric.buildActivity(DismissKeyguardActivity.class).setup().get();
        Looping.idle(450);
        assertFalse(screen.isFinishing());
        Looping.idle(100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void finishesSoonerOnceLeft() {
        ActivityController<DismissKeyguardActivity> controller = Robolectric.buildActivity(DismissKeyguardActivity.class).setup();
        controller.pause();
        // 150 ms is well short of the 450 ms at which an unpaused screen is still open, so the
        // pause itself cuts the wait short.
        Looping.idle(150);
        assertTrue(controller.get().isFinishing());
    }
}
