/*
 * Checks how the app manager list follows package broadcasts. A removal flagged as replacing keeps
 * both rows, and a plain removal drops the count to one. An add after another install brings it to
 * three.
 */
package com.velritra.explor.ui.advanced.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.Fixtures;
import com.Looping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    /**
     * The package: data URI carries the package name, and EXTRA_REPLACING is always set, true or
     * false. The 10 ms idle runs receivers on the main looper before the caller reads the adapter.
     */
    private static void broadcast(String action, String packageName, boolean replacing) {
        Fixtures.app().sendBroadcast(new Intent(action, Uri.parse("package:" + packageName))
                .putExtra(Intent.EXTRA_REPLACING, replacing));
        Looping.idle(10);
    }

    @Test
    public void aRemovedPackageLeavesTheListAndAnAddedOneReloadsIt() throws Exception {
        Fixtures.installApp("com.alpha", "Alpha", 1000);
        Fixtures.installApp("com.beta", "Beta", 2000);
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        assertEquals(2, manager.mRecyclerView.getAdapter().getItemCount());

        // A replacing removal is half of an update, so the count must stay at 2.
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.alpha", true);
        assertEquals(2, manager.mRecyclerView.getAdapter().getItemCount());
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.alpha", false);
        assertEquals(1, manager.mRecyclerView.getAdapter().getItemCount());

        Fixtures.installApp("com.gamma", "Gamma", 3000);
        // Three rows means the list was rebuilt rather than appended to: the earlier removal was
        // only a broadcast, so com.alpha is counted again with com.beta and com.gamma.
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.gamma", false);
        assertEquals(3, manager.mRecyclerView.getAdapter().getItemCount());
    }
}
