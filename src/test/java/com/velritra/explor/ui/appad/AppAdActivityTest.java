/*
 * Checks how AppAdActivity starts and finishes. Built with no entrance_type extra, it finishes
 * during setup. For each of three app messages, the app starts it with the matching EntranceType
 * name; it is still open after create and finishes once the looper has run.
 */
package com.velritra.explor.ui.appad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.AppProvider;
import com.EntranceType;
import com.Fixtures;
import com.Looping;
import com.clean.tool.total.boost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppAdActivityTest {

    @Test
    public void withoutAnEntranceItFinishesAtOnce() {
        assertTrue(Robolectric.buildActivity(AppAdActivity.class).setup().get().isFinishing());
    }

    @Test
    public void aClosedOuterScreenOpensItWithItsCloseTypeAndItFinishesWhenTheProducerAnswers() {
        // The arrays pair by index: i2 goes with AUTO_CLEAN_CLOSE, jk with APP_INSTALL_CLOSE and
        // jl with APP_UNINSTALL_CLOSE.
        int[] closeMessages = {R.id.i2, R.id.jk, R.id.jl};
        EntranceType[] types = {EntranceType.AUTO_CLEAN_CLOSE, EntranceType.APP_INSTALL_CLOSE, EntranceType.APP_UNINSTALL_CLOSE};
        for (int i = 0; i < closeMessages.length; i++) {
            AppProvider.getApp().sendMessage(closeMessages[i]);
            // The message is handled on the main looper, so it is stepped before the started
            // intent is read.
            Looping.idle(10);
            Intent opened = shadowOf(Fixtures.app()).getNextStartedActivity();
            assertEquals(AppAdActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(types[i].getName(), opened.getStringExtra("entrance_type"));
            // Only create() runs, so the finish seen after the 10 ms idle comes from work posted
            // during create, not from later lifecycle steps.
            AppAdActivity ad = Robolectric.buildActivity(AppAdActivity.class, opened).create().get();
            assertFalse(ad.isFinishing());
            Looping.idle(10);
            assertTrue(ad.isFinishing());
        }
    }
}
