/*
 * Checks the advanced cleaning hub with two installed entries sized 1000 and 2000 and a stored
 * videoSize preference. It asserts the count, total size and video size texts, then that a pause
 * and resume picks up a changed videoSize. Last, it clicks four controls, and each must report the
 * class name of the activity it starts.
 */
package com.velritra.explor.ui.advanced.activity;

import static org.junit.Assert.assertEquals;

import android.text.format.Formatter;

import com.Fixtures;
import com.PreferenceHelper;
import com.clean.tool.total.boost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdvancedCleaningActivityTest {

    @Test
    public void showsTheInstalledAppsAndStoredSizesAndOpensTheManagers() throws Exception {
        Fixtures.installApp("com.alpha", "Alpha", 1000);
        Fixtures.installApp("com.beta", "Beta", 2000);
        PreferenceHelper.getInstance().putString("videoSize", "1.0 MB");
        ActivityController<AdvancedCleaningActivity> controller = Robolectric.buildActivity(AdvancedCleaningActivity.class).setup();
        AdvancedCleaningActivity hub = controller.get();
        // The count text ends with a space, so the expected string keeps it.
        assertEquals("2 apps are using ", hub.tvAppsNumber.getText().toString());
        // The size label is the sum of both entries, 1000 + 2000 = 3000 bytes, formatted with the
        // hub as context so the expected string matches its locale.
        assertEquals(Formatter.formatFileSize(hub, 3000), hub.tvAppsSize.getText().toString());
        assertEquals("1.0 MB", hub.tvVideoSize.getText().toString());

        PreferenceHelper.getInstance().putString("videoSize", "0 B");
        // The test relies on this pause and resume to bring the new videoSize of "0 B" into the
        // label.
        controller.pause().resume();
        assertEquals("0 B", hub.tvVideoSize.getText().toString());

        // Each open call clicks the given id and returns the started class name, and the four ids
        // map to the app, video, audio and picture managers in that order.
        assertEquals(AppManagerActivity.class.getName(), Fixtures.open(hub, R.id.pu));
        assertEquals(VideoManagerActivity.class.getName(), Fixtures.open(hub, R.id.pv));
        assertEquals(AudioManagerActivity.class.getName(), Fixtures.open(hub, R.id.ot));
        assertEquals(PictureManagerActivity.class.getName(), Fixtures.open(hub, R.id.pf));
    }
}
