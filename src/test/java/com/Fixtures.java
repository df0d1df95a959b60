package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.IWallpaperManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;

import com.clean.tool.total.boost.R;
import com.velritra.explor.APApplication;
import com.velritra.explor.ui.advanced.activity.AudioManagerActivity;
import com.velritra.explor.ui.advanced.activity.PictureManagerActivity;
import com.velritra.explor.ui.advanced.activity.VideoManagerActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Device data for the tests: installed apps, running processes with their memory, battery
 * broadcasts, files.
 */
public final class Fixtures {

    /** The system's memory figures of the processes, which Robolectric does not keep. */
    @Implements(ActivityManager.class)
    public static class ProcessMemory extends ShadowActivityManager {
        static final Map<Integer, Integer> PSS_KB = new HashMap<>();

        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].dalvikPss = PSS_KB.getOrDefault(pids[i], 0);
            }
            return infos;
        }
    }

    /**
     * The wallpaper: Robolectric's own shadow of WallpaperManager does not load on this Android
     * jar.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        public static Drawable drawable;

        @Implementation
        protected void __constructor__(Context context, IWallpaperManager service, Handler handler) {
        }

        @Implementation
        protected Drawable getDrawable() {
            return drawable;
        }
    }

    private Fixtures() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static File file(File folder, String name, int bytes) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        return file;
    }

    /** Installs a user app whose apk has the given size. */
    public static void installApp(String packageName, String label, int apkBytes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = file(app().getCacheDir(), packageName + ".apk", apkBytes).getPath();
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** Runs a process of the package holding memoryKb of memory. */
    public static void runProcess(int pid, String packageName, int memoryKb) {
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>(am.getRunningAppProcesses());
        processes.add(new ActivityManager.RunningAppProcessInfo(packageName, pid, new String[]{packageName}));
        ProcessMemory.PSS_KB.put(pid, memoryKb);
        shadowOf(am).setProcesses(processes);
    }

    /** The sticky battery broadcast at this level (percent) and temperature (tenths of a degree). */
    public static void battery(int level, int temperature) {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100).putExtra("temperature", temperature));
    }

    /** Clicks the view of the screen; returns the class name of the screen it opened, or null. */
    public static String open(Activity screen, int viewId) {
        Looping.click(screen.findViewById(viewId));
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Collects the ids of the messages the application sends to its screens. */
    public static List<Integer> appMessages() {
        final List<Integer> messages = new ArrayList<>();
        ((APApplication) app()).registerHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        });
        return messages;
    }

    /**
     * A result page after its animation: its media rows open their managers, and its smart clean
     * card, once closed, stays closed on the next visit (reopen).
     */
    public static void checkResultPage(final Activity page, Callable<Activity> reopen) throws Exception {
        assertEquals(VideoManagerActivity.class.getName(), open(page, R.id.pv));
        assertEquals(AudioManagerActivity.class.getName(), open(page, R.id.ot));
        assertEquals(PictureManagerActivity.class.getName(), open(page, R.id.pf));
        assertFalse(page.isFinishing());
        Looping.click(page.findViewById(R.id.pp));
        Looping.idleUntil(() -> page.findViewById(R.id.h8).getVisibility() == View.GONE);
        assertEquals(View.GONE, reopen.call().findViewById(R.id.h8).getVisibility());
    }

    /** Clicks a button of a shown dialog. */
    public static void dialogButton(Dialog dialog, int buttonId) {
        Looping.click(dialog.findViewById(buttonId));
        Looping.idle(500);
    }

    public static String titleOf(View row) {
        return ((ListItemView) row).titleView.getText().toString();
    }

    public static CheckBox checkBoxOf(View row) {
        return ((ListItemView) row).checkBox;
    }
}
