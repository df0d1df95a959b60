/*
 * Drives the battery saver result screen under Robolectric. Each test opens it through open(),
 * which checks that the top area and the result files card start hidden and appear once the screen
 * runs. The tests then assert on what the screen reads from and writes to the shared
 * PreferenceHelper store. The CPU row test checks that the row leads to the cooler until the
 * cooler's result flag is set, and after that straight to the cooler result.
 */
package com.velritra.explor.ui.battery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.Fixtures;
import com.Looping;
import com.PreferenceHelper;
import com.clean.tool.total.boost.R;
import com.velritra.explor.ui.cooler.activity.CpuCoolerActivity;
import com.velritra.explor.ui.cooler.activity.CpuCoolerResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BatterySaverResultActivityTest {

    /**
     * Only create() runs at first, so the hidden state can be checked before start and resume let
     * the reveal begin; idleUntil then advances the looper until the top area turns visible.
     */
    private BatterySaverResultActivity open() throws Exception {
        ActivityController<BatterySaverResultActivity> controller = Robolectric.buildActivity(BatterySaverResultActivity.class).create();
        final BatterySaverResultActivity result = controller.get();
        // hidden until the animation ends, then revealed
        assertEquals(View.GONE, result.llBatterySaverTop.getVisibility());
        assertEquals(View.GONE, result.llResultFiles.getVisibility());
        controller.start().resume().visible();
        Looping.idleUntil(() -> result.llBatterySaverTop.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, result.llResultFiles.getVisibility());
        return result;
    }

    @Test
    public void resultIsMarkedShownAndItsRowsAndCardWork() throws Exception {
        PreferenceHelper.getInstance().putString("audioSize", "2.0 MB");
        BatterySaverResultActivity result = open();
        // Opening the page records that the battery saver result was shown, and other result pages
        // read this flag.
        assertTrue(PreferenceHelper.getInstance().getBoolean("batterySaverIntercal", false));
        assertEquals("2.0 MB", result.tvAudioSize.getText().toString());
        Fixtures.checkResultPage(result, this::open);
    }

    @Test
    public void cpuRowGoesThroughTheCoolerUntilItsResultWasShown() throws Exception {
        BatterySaverResultActivity result = open();
        // Fixtures.open returns the class name of the screen the row starts; with
        // cpuCoolerIntercal unset, the row goes to the cooler and closes this page.
        assertEquals(CpuCoolerActivity.class.getName(), Fixtures.open(result, R.id.p0));
        assertTrue(result.isFinishing());
        PreferenceHelper.getInstance().putBoolean("cpuCoolerIntercal", true);
        // Once the flag is stored, a freshly opened page sends the same row straight to the cooler
        // result.
        assertEquals(CpuCoolerResultActivity.class.getName(), Fixtures.open(open(), R.id.p0));
    }
}
