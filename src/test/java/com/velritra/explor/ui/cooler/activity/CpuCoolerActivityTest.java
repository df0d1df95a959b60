/*
 * Drives the CPU cooler scan with two installed apps whose processes use 20 MiB and 10 MiB, served
 * through the ProcessMemory shadow, and a battery reported at 425. scan() builds the screen from
 * the given intent and waits until the cool-down button shows, which marks the end of the scan,
 * then idles 100 ms more. The tests check the list in app mode and in junk file mode. The mode
 * comes from the isAppInfoList extra or, without it, from the stored SPisAppInfoList value.
 */
package com.velritra.explor.ui.cooler.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.Fixtures;
import com.Looping;
import com.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Fixtures.ProcessMemory.class)
public class CpuCoolerActivityTest {

    @Before
    public void setUp() throws Exception {
        Fixtures.battery(50, 425);
        Fixtures.installApp("com.alpha", "Alpha", 100);
        Fixtures.installApp("com.beta", "Beta", 100);
        Fixtures.runProcess(1001, "com.alpha", 20 * 1024);
        Fixtures.runProcess(1002, "com.beta", 10 * 1024);
    }

    private CpuCoolerActivity scan(Intent intent) throws Exception {
        final CpuCoolerActivity cooler = Robolectric.buildActivity(CpuCoolerActivity.class,
                intent.setClass(Fixtures.app(), CpuCoolerActivity.class)).setup().get();
        Looping.idleUntil(() -> cooler.coolerDown.getVisibility() == View.VISIBLE);
        Looping.idle(100);
        return cooler;
    }

    @Test
    public void appModeShowsTheTemperatureAndAllRunningAppsChecked() throws Exception {
        CpuCoolerActivity cooler = scan(new Intent().putExtra("isAppInfoList", true));
        // The battery value 425 set in setUp is shown as 42.5.
        assertEquals("42.5", cooler.tvCoolerRotia.getText().toString());
        assertEquals(View.VISIBLE, cooler.stickyHeaderLayout.getVisibility());
        // Two apps give three rows, and the clicks below show that the first row's checkbox is not
        // tied to a single app.
        assertEquals(3, cooler.mRecycView.getAdapter().getItemCount());
        assertTrue(Fixtures.checkBoxOf(cooler.mRecycView.getChildAt(1)).isChecked());
        assertTrue(Fixtures.checkBoxOf(cooler.mRecycView.getChildAt(2)).isChecked());

        // Clicking the first row's checkbox leaves nothing selected, so the cool-down button
        // hides; checking the third row then selects only Beta's 10 MiB and brings the button
        // back.
        Fixtures.checkBoxOf(cooler.mRecycView.getChildAt(0)).performClick();
        assertEquals(View.GONE, cooler.coolerDown.getVisibility());
        Looping.idle(100);
        Fixtures.checkBoxOf(cooler.mRecycView.getChildAt(2)).performClick();
        assertEquals(View.VISIBLE, cooler.coolerDown.getVisibility());

        Looping.click(cooler.coolerDown);
        Intent result = shadowOf(cooler).getNextStartedActivity();
        assertEquals(CpuCoolerResultActivity.class.getName(), result.getComponent().getClassName());
        // 10 MiB is 10,485,760 bytes, which the result receives as 10.5 in 1000-based megabytes.
        assertEquals(10.5, result.getDoubleExtra("selectMemorySize", 0), 0.001); // 10 MiB
        assertTrue(result.getBooleanExtra("isAppInfoList", false));
        assertTrue(cooler.isFinishing());
    }

    @Test
    public void withoutTheExtraTheStoredModeListsJunkFiles() throws Exception {
        // Only Beta gets a 4096-byte cache file under Android/data, so Beta is the only app in the
        // junk list.
        Fixtures.file(new File(Environment.getExternalStorageDirectory(), "Android/data/com.beta/cache"), "a.tmp", 4096);
        // With false stored and no extra passed, the screen falls back to junk mode.
        PreferenceHelper.getInstance().putBoolean("SPisAppInfoList", false);
        CpuCoolerActivity cooler = scan(new Intent());
        // One app with junk gives two rows, and Beta is in the second.
        assertEquals(2, cooler.mRecycView.getAdapter().getItemCount());
        assertEquals("Beta", Fixtures.titleOf(cooler.mRecycView.getChildAt(1)));
        Looping.click(cooler.coolerDown);
        assertEquals(false, shadowOf(cooler).getNextStartedActivity().getBooleanExtra("isAppInfoList", true));
    }
}
