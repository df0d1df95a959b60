/*
 * Checks the screen the app opens on a package added or removed broadcast. For an installed app it
 * shows the name, size and tip texts, and its close control leaves a message recorded after
 * destroy. The tip title is chosen by app size. The broadcast helper waits for the started intent
 * and builds the screen from it, while the size tiers are set directly through the app's info
 * cache.
 */
package com.velritra.explor.ui.appad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.AppInfoHolder;
import com.AppProvider;
import com.EntranceType;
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
public class SmartMonitorActivityTest {

    /**
     * One mebibyte, so the sizes below land exactly on the 8 MB and 20 MB bounds.
     */
    private static final int MB = 1024 * 1024;

    /** Sends the package broadcast; returns the monitor screen the app opened. */
    private ActivityController<SmartMonitorActivity> broadcast(String action, String packageName) {
        // The broadcast reaches its receiver through the main looper, so the 10 ms idle runs
        // first, and the assertion fails if any class other than SmartMonitorActivity was started.
        Fixtures.app().sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
        Looping.idle(10);
        Intent opened = shadowOf(Fixtures.app()).getNextStartedActivity();
        assertEquals(SmartMonitorActivity.class.getName(), opened.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the texts are filled when the helper
        // returns.
        return Robolectric.buildActivity(SmartMonitorActivity.class, opened).setup();
    }

    private static String text(SmartMonitorActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void anInstalledAppIsShownWithItsSizeAndTipAndCloseReportsIt() throws Exception {
        List<Integer> messages = Fixtures.appMessages();
        Fixtures.installApp("com.gamma", "Gamma", 12 * MB);
        ActivityController<SmartMonitorActivity> controller = broadcast(Intent.ACTION_PACKAGE_ADDED, "com.gamma");
        SmartMonitorActivity screen = controller.get();
        assertEquals("Gamma", text(screen, R.id.fa));
        // The b3 text is the fa format string filled with 12 MB, formatted with the screen as
        // context.
        assertEquals(screen.getString(R.string.fa, Formatter.formatFileSize(screen, 12 * MB)), text(screen, R.id.b3));
        // 12 MB lies between 8 MB and 20 MB, the tier that gets the fe title.
        assertEquals(screen.getString(R.string.fe), text(screen, R.id.b2));
        assertEquals(screen.getString(R.string.fd), text(screen, R.id.b4));

        screen.findViewById(R.id.c3).performClick();
        assertTrue(screen.isFinishing());
        // jk is looked for only after destroy and a 10 ms idle; it is the message
        // AppAdActivityTest pairs with APP_INSTALL_CLOSE.
        controller.pause().stop().destroy();
        Looping.idle(10);
        assertTrue(messages.contains(R.id.jk));
    }

    @Test
    public void anUninstallOpensTheUninstallScreen() {
        List<Integer> messages = Fixtures.appMessages();
        ActivityController<SmartMonitorActivity> controller = broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.gamma");
        controller.get().findViewById(R.id.c3).performClick();
        controller.pause().stop().destroy();
        Looping.idle(10);
        // jl is the message AppAdActivityTest pairs with APP_UNINSTALL_CLOSE.
        assertTrue(messages.contains(R.id.jl));
    }

    @Test
    public void tipTiersFollowTheSize() {
        // Each size sits one byte from a bound: 0 gets f_, 8 MB − 1 gets fc, 8 MB and 20 MB − 1
        // get fe, and 20 MB gets f_ again.
        long[] sizes = {0, 8L * MB - 1, 8L * MB, 20L * MB - 1, 20L * MB};
        int[] titles = {R.string.f_, R.string.fc, R.string.fe, R.string.fe, R.string.f_};
        for (int i = 0; i < sizes.length; i++) {
            // The intent carries only entrance_type, so the size reaches the screen through the
            // cache's current holder, which is replaced before each build.
            AppProvider.getApp().getAppInfoCache().setCurrent(new AppInfoHolder(null, "App", sizes[i]));
            SmartMonitorActivity screen = Robolectric.buildActivity(SmartMonitorActivity.class, new Intent(Fixtures.app(), SmartMonitorActivity.class)
                    .putExtra("entrance_type", EntranceType.APP_INSTALL.getName())).setup().get();
            assertEquals(screen.getString(titles[i]), text(screen, R.id.b2));
            // The size line is hidden only when the size is 0.
            assertEquals(sizes[i] > 0 ? View.VISIBLE : View.GONE, screen.findViewById(R.id.b3).getVisibility());
        }
    }
}
