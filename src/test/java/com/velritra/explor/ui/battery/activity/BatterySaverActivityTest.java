/*
 * Checks the battery saver screen with process memory shadowed. The given battery level is shown
 * with its message. After the level animation, the scan shows the list with its rows checked, and
 * optimize starts the result screen with the selected memory size. The second test pins the
 * low-battery bound between 20 and 21 percent.
 */
package com.velritra.explor.ui.battery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.Fixtures;
import com.Looping;
import com.clean.tool.total.boost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Fixtures.ProcessMemory.class)
public class BatterySaverActivityTest {

    private BatterySaverActivity open(int level) throws Exception {
        Fixtures.battery(level, 300);
        final BatterySaverActivity saver = Robolectric.buildActivity(BatterySaverActivity.class,
                new Intent(Fixtures.app(), BatterySaverActivity.class).putExtra("isAppInfoList", true)).setup().get();
        // The message is filled from posted work, so the looper runs until it is non-empty; each
        // caller gets a screen whose level has already been read.
        Looping.idleUntil(() -> saver.tvBatteryMessage.getText().length() > 0);
        return saver;
    }

    @Test
    public void theLevelAnimatesThenTheScanListsTheAppsAllChecked() throws Exception {
        Fixtures.installApp("com.alpha", "Alpha", 100);
        Fixtures.runProcess(1001, "com.alpha", 20 * 1024);
        final BatterySaverActivity saver = open(64);
        // The level shows as a bare number with no percent sign.
        assertEquals("64", saver.tvBatteryRotia.getText().toString());
        assertEquals(saver.getString(R.string.e2), saver.tvBattery.getText().toString());
        // The list appears only when the animation ends, and at that point the battery view is
        // hidden and the top bar shown.
        Looping.idleUntil(() -> saver.tvOptimize.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, saver.flBatteryView.getVisibility());
        assertEquals(View.VISIBLE, saver.llBatteryTop.getVisibility());
        assertEquals(2, saver.mRecycView.getAdapter().getItemCount());
        // The extra 100 ms lets the RecyclerView bind its child views before getChildAt(1) is
        // read.
        Looping.idle(100);
        assertTrue(Fixtures.checkBoxOf(saver.mRecycView.getChildAt(1)).isChecked());

        // Looping.click also steps the looper 1 ms for the debounced listener, so the result
        // screen has been started by the next line.
        Looping.click(saver.tvOptimize);
        Intent result = shadowOf(saver).getNextStartedActivity();
        assertEquals(BatterySaverResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(21.0, result.getDoubleExtra("selectMemorySize", 0), 0.001); // 20 MiB
    }

    @Test
    public void twentyPercentIsLowAndTwentyOneIsNot() throws Exception {
        // 20 gets e1 and 21 gets e2, so the low message covers every level up to and including 20.
        assertEquals(Fixtures.app().getString(R.string.e1), open(20).tvBatteryMessage.getText().toString());
        assertEquals(Fixtures.app().getString(R.string.e2), open(21).tvBatteryMessage.getText().toString());
    }
}
