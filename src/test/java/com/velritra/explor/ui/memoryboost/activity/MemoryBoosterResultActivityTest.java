/*
 * Opens the memory boost result screen with chosen extras and checks what it shows. In app mode it
 * shows the released amount from selectMemorySize, in process mode the selectInstallMemorySize
 * text, and in both the sizes stored in preferences. open() waits until the top area shows. The
 * battery row test checks that the row goes to the battery saver until its result flag is set, and
 * after that straight to the battery saver result.
 */
package com.velritra.explor.ui.memoryboost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.Fixtures;
import com.Looping;
import com.PreferenceHelper;
import com.clean.tool.total.boost.R;
import com.velritra.explor.ui.battery.activity.BatterySaverActivity;
import com.velritra.explor.ui.battery.activity.BatterySaverResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryBoosterResultActivityTest {

    private MemoryBoosterResultActivity open(Intent extras) throws Exception {
        final MemoryBoosterResultActivity result = Robolectric.buildActivity(MemoryBoosterResultActivity.class,
                extras.setClass(Fixtures.app(), MemoryBoosterResultActivity.class)).setup().get();
        Looping.idleUntil(() -> result.llMemoryBoosterTop.getVisibility() == View.VISIBLE);
        return result;
    }

    @Test
    public void showsTheReleasedSizeAndStoredSizesAndItsRowsAndCardWork() throws Exception {
        PreferenceHelper.getInstance().putString("videoSize", "1.0 MB");
        PreferenceHelper.getInstance().putString("audioSize", "2.0 MB");
        PreferenceHelper.getInstance().putString("imageFolders", "3.0 MB");
        MemoryBoosterResultActivity result = open(new Intent().putExtra("isAppInfoList", true).putExtra("selectMemorySize", 12.5));
        // The double 12.5 is shown as 12.5MB with no space, unlike the stored size texts below.
        assertEquals("12.5MB", result.tvReleased.getText().toString());
        assertEquals("1.0 MB", result.tvVideoSize.getText().toString());
        assertEquals("2.0 MB", result.tvAudioSize.getText().toString());
        assertEquals("3.0 MB", result.tvPictureSize.getText().toString());
        // An empty intent is enough to reopen the page inside the shared checks.
        Fixtures.checkResultPage(result, () -> open(new Intent()));
    }

    @Test
    public void processModeShowsTheGivenTextAndANothingReleasedSizeHidesTheRow() throws Exception {
        // The process mode text is shown exactly as given.
        assertEquals("20 MB", open(new Intent().putExtra("selectInstallMemorySize", "20 MB")).tvReleased.getText().toString());
        // App mode without a selectMemorySize extra hides the released row.
        assertEquals(View.GONE, open(new Intent().putExtra("isAppInfoList", true)).llReleased.getVisibility());
    }

    @Test
    public void batteryRowGoesThroughTheSaverUntilItsResultWasShown() throws Exception {
        MemoryBoosterResultActivity result = open(new Intent());
        // With batterySaverIntercal unset, the row leads to the battery saver and closes this
        // page.
        assertEquals(BatterySaverActivity.class.getName(), Fixtures.open(result, R.id.ov));
        assertTrue(result.isFinishing());
        PreferenceHelper.getInstance().putBoolean("batterySaverIntercal", true);
        assertEquals(BatterySaverResultActivity.class.getName(), Fixtures.open(open(new Intent()), R.id.ov));
    }
}
