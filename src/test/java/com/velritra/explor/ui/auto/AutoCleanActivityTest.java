/*
 * Covers the auto clean screen. An unlock broadcast opens it only while smart clean is on. After
 * create, it shows either a size with one status or no size with another, and back stays
 * unclickable until the animation ends. Back then finishes it and sends i2, and the i1 message
 * finishes it too.
 */
package com.velritra.explor.ui.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import com.AppProvider;
import com.Fixtures;
import com.Looping;
import com.clean.tool.total.boost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoCleanActivityTest {

    @Test
    public void anUnlockOpensItWhileSmartCleanIsOn() {
        Fixtures.app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Looping.idle(10);
        // Smart clean is on at the start of the test, as this first unlock shows.
        assertEquals(AutoCleanActivity.class.getName(), shadowOf(Fixtures.app()).getNextStartedActivity().getComponent().getClassName());

        AppProvider.getApp().getSettings().setSmartCleanEnabled(false);
        Fixtures.app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Looping.idle(10);
        // getNextStartedActivity took the first start off the queue, so null here means the second
        // unlock started nothing.
        assertNull(shadowOf(Fixtures.app()).getNextStartedActivity());
    }

    @Test
    public void showsTheResultAfterTheAnimationAndOnlyThenBackClosesIt() throws Exception {
        List<Integer> messages = Fixtures.appMessages();
        // Only create() runs, so the animation has not begun and the first state can be checked.
        ActivityController<AutoCleanActivity> controller = Robolectric.buildActivity(AutoCleanActivity.class).create();
        final AutoCleanActivity clean = controller.get();
        final View back = clean.findViewById(R.id.c3);
        TextView size = clean.findViewById(R.id.b_);
        TextView status = clean.findViewById(R.id.b9);
        assertFalse(back.isClickable());
        // Either outcome passes: a visible size must read like "12.34MB " with a trailing space,
        // paired with status am; otherwise the status must be an.
        assertTrue(size.getVisibility() == View.VISIBLE
                ? size.getText().toString().matches("\\d+\\.\\d+MB ") && status.getText().equals(clean.getString(R.string.am))
                : status.getText().equals(clean.getString(R.string.an)));

        // Making the screen visible starts the animation, and the looper runs until back turns
        // clickable, by which point go is shown and gn is gone.
        controller.start().resume().visible();
        Looping.idleUntil(back::isClickable);
        assertEquals(View.VISIBLE, clean.findViewById(R.id.go).getVisibility());
        assertEquals(View.GONE, clean.findViewById(R.id.gn).getVisibility());
        back.performClick();
        assertTrue(clean.isFinishing());
        Looping.idle(10);
        // i2 is the message AppAdActivityTest pairs with AUTO_CLEAN_CLOSE.
        assertTrue(messages.contains(R.id.i2));
    }

    @Test
    public void theCloseMessageFinishesIt() {
        AutoCleanActivity clean = Robolectric.buildActivity(AutoCleanActivity.class).setup().get();
        // i1 is handled on the main looper, so the 10 ms idle comes before isFinishing turns true.
        AppProvider.getApp().sendMessage(R.id.i1);
        Looping.idle(10);
        assertTrue(clean.isFinishing());
    }
}
