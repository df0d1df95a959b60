/*
 * Opens the CPU cooler result screen and waits in open() until its top area shows. The test checks
 * that showing it sets cpuCoolerIntercal and that it displays the stored videoSize text. It also
 * checks that the page passes the shared result page checks, which reopen it through open().
 */
package com.velritra.explor.ui.cooler.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.Fixtures;
import com.Looping;
import com.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CpuCoolerResultActivityTest {

    private CpuCoolerResultActivity open() throws Exception {
        // setup() runs the whole lifecycle up to visible, so only the reveal is left to wait for.
        final CpuCoolerResultActivity result = Robolectric.buildActivity(CpuCoolerResultActivity.class).setup().get();
        Looping.idleUntil(() -> result.llCpuCoolerTop.getVisibility() == View.VISIBLE);
        return result;
    }

    @Test
    public void resultIsMarkedShownAndItsRowsAndCardWork() throws Exception {
        PreferenceHelper.getInstance().putString("videoSize", "1.0 MB");
        CpuCoolerResultActivity result = open();
        assertTrue(PreferenceHelper.getInstance().getBoolean("cpuCoolerIntercal", false));
        assertEquals("1.0 MB", result.tvVideoSize.getText().toString());
        Fixtures.checkResultPage(result, this::open);
    }
}
