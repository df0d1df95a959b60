/*
 * Checks the main screen: each of the four entries starts its tool, and the storage permission is
 * requested only while it is not granted. It also checks that the app-list mode flag is already
 * stored when a test starts.
 */
package com.velritra.explor.ui.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.Fixtures;
import com.PreferenceHelper;
import com.clean.tool.total.boost.R;
import com.velritra.explor.ui.advanced.activity.AdvancedCleaningActivity;
import com.velritra.explor.ui.battery.activity.BatterySaverActivity;
import com.velritra.explor.ui.cooler.activity.CpuCoolerActivity;
import com.velritra.explor.ui.memoryboost.activity.MemoryBoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsTool() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // entries and tools are paired by index, so both arrays must stay in the same order.
        int[] entries = {R.id.main_memory_boost, R.id.main_cpu_cooler, R.id.main_battery_saver, R.id.main_advanced_cleaning};
        Class<?>[] tools = {MemoryBoostActivity.class, CpuCoolerActivity.class, BatterySaverActivity.class, AdvancedCleaningActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // getNextStartedActivity consumes each started intent, so every pass sees only the one
            // its own click started.
            assertEquals(tools[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void itAsksForTheStorageOnlyWhenItIsNotGranted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // The permission is granted to the application before a second screen is built, so that
        // screen makes no request.
        shadowOf(Fixtures.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getLastRequestedPermission());
    }

    @Test
    public void theAppStoresTheAppListModeForThisSystem() {
        // No screen is built in this test, so the stored true must come from the app's own startup
        // before the test body runs.
        assertTrue(PreferenceHelper.getInstance().getBoolean("SPisAppInfoList", false));
    }
}
