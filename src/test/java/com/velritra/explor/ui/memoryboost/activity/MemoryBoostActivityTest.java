/*
 * Drives the memory boost screen with two apps whose processes use 20 MiB and 10 MiB, and a memory
 * report of 1000 available out of 4000. open() passes the isAppInfoList extra to pick app or
 * process mode, then waits until the progress bar is gone plus 100 ms. The tests follow the
 * selection as checkboxes change and check the intent the boost button sends to the result screen.
 * In app mode they also check that the result screen shows the same amount. The last test checks
 * the cool-down link.
 */
package com.velritra.explor.ui.memoryboost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;

import com.Fixtures;
import com.Looping;
import com.velritra.explor.ui.cooler.activity.CpuCoolerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Fixtures.ProcessMemory.class)
public class MemoryBoostActivityTest {

    /**
     * Bytes in one MiB, used to build expected sizes for the formatter.
     */
    private static final long MB = 1024 * 1024;

    @Before
    public void setUp() throws Exception {
        Fixtures.installApp("com.alpha", "Alpha", 100);
        Fixtures.installApp("com.beta", "Beta", 100);
        Fixtures.runProcess(1001, "com.alpha", 20 * 1024);
        Fixtures.runProcess(1002, "com.beta", 10 * 1024);
        // With 1000 of 4000 available, 3000 are in use, which the screen shows as 75%.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000;
        memory.availMem = 1000;
        shadowOf((ActivityManager) Fixtures.app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    private MemoryBoostActivity open(boolean appInfoList) throws Exception {
        final MemoryBoostActivity boost = Robolectric.buildActivity(MemoryBoostActivity.class,
                new Intent(Fixtures.app(), MemoryBoostActivity.class).putExtra("isAppInfoList", appInfoList)).setup().get();
        Looping.idleUntil(() -> boost.pbJunk.getVisibility() == View.GONE);
        Looping.idle(100);
        return boost;
    }

    /**
     * Uses the platform formatter, so the expected texts follow its unit base and the test locale
     * rather than fixed strings.
     */
    private String size(long bytes) {
        return Formatter.formatFileSize(Fixtures.app(), bytes);
    }

    @Test
    public void appModeListsAppsWithTheirMemoryAndBoostsTheSelection() throws Exception {
        final MemoryBoostActivity boost = open(true);
        assertEquals(2, boost.mRecycView.getAdapter().getItemCount());
        assertEquals("31.5", boost.tvMemorySize.getText().toString()); // 30 MiB in formatFileSize's MB
        assertEquals("75%", boost.tvMemoryRotia.getText().toString());
        // The size panel takes the place of the ratio panel later, so the selection text is
        // checked only after that swap.
        Looping.idleUntil(() -> boost.llMemorySizeLayout.getVisibility() == View.VISIBLE
                && boost.llMemoryRotiaLayout.getVisibility() == View.GONE);
        // Both apps start selected: 20 + 10 = 30 MiB.
        assertEquals(size(30 * MB), boost.tvSelectMemorySize.getText().toString());
        assertEquals(View.VISIBLE, boost.tvBooster.getVisibility());

        // Unchecking the first row leaves 10 MiB, so the first row is Alpha. Unchecking the second
        // row as well empties the selection and hides the boost button, and checking it again
        // brings the button back.
        Fixtures.checkBoxOf(boost.mRecycView.getChildAt(0)).performClick();
        assertEquals(size(10 * MB), boost.tvSelectMemorySize.getText().toString());
        Fixtures.checkBoxOf(boost.mRecycView.getChildAt(1)).performClick();
        assertEquals(View.GONE, boost.tvBooster.getVisibility());
        Fixtures.checkBoxOf(boost.mRecycView.getChildAt(1)).performClick();
        assertEquals(View.VISIBLE, boost.tvBooster.getVisibility());

        // The selection text is saved before the click. The result screen writes its amount as a
        // number followed by MB with no space, so the two texts are compared as numbers, within
        // 0.05 to absorb rounding.
        String selected = boost.tvSelectMemorySize.getText().toString();
        Looping.click(boost.tvBooster);
        Intent result = shadowOf(boost).getNextStartedActivity();
        assertEquals(MemoryBoosterResultActivity.class.getName(), result.getComponent().getClassName());
        // The started intent is given to a real result screen so its released text can be read.
        String released = Robolectric.buildActivity(MemoryBoosterResultActivity.class, result).setup().get().tvReleased.getText().toString();
        assertEquals(Double.parseDouble(selected.replace(" MB", "")), Double.parseDouble(released.replace("MB", "")), 0.05);
        assertTrue(result.getBooleanExtra("isAppInfoList", false));
        assertTrue(boost.isFinishing());
    }

    @Test
    public void processModeListsProcessesAndSendsTheSelectedText() throws Exception {
        MemoryBoostActivity boost = open(false);
        assertEquals(2, boost.mRecycView.getAdapter().getItemCount());
        // After the second row's checkbox is clicked, the selection reads 20 MiB.
        Fixtures.checkBoxOf(boost.mRecycView.getChildAt(1)).performClick();
        assertEquals(size(20 * MB), boost.tvSelectMemorySize.getText().toString());
        Looping.click(boost.tvBooster);
        Intent result = shadowOf(boost).getNextStartedActivity();
        // In process mode the result gets the formatted text as a string extra instead of a
        // number.
        assertEquals(size(20 * MB), result.getStringExtra("selectInstallMemorySize"));
        assertEquals(false, result.getBooleanExtra("isAppInfoList", true));
    }

    @Test
    public void coolDownOpensTheCpuCooler() throws Exception {
        MemoryBoostActivity boost = open(true);
        Looping.click(boost.tvCoolDown);
        // The cool-down link starts the cooler and closes the boost screen.
        assertEquals(CpuCoolerActivity.class.getName(), shadowOf(boost).getNextStartedActivity().getComponent().getClassName());
        assertTrue(boost.isFinishing());
    }
}
