/*
 * onCreate registers the application with AppProvider, builds a main-looper handler, seeds one
 * preference and registers three broadcast receivers. Screens add their own handlers; each id sent
 * through sendMessage or sendDelayedMessage reaches the central handler first, which may open
 * AppAdActivity for a close id and then copies the id to every registered handler. The receivers
 * read Settings at receive time before opening an outer screen, and the package receiver stores an
 * installed app's details in AppInfoCache before SmartMonitorActivity starts, so that screen can
 * read them.
 */
package com.velritra.explor;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.AdManager;
import com.AppInfoCache;
import com.AppInfoHolder;
import com.AppProvider;
import com.BatteryInfoProvider;
import com.BatteryState;
import com.EntranceType;
import com.ErrorLogger;
import com.PreferenceHelper;
import com.Settings;
import com.clean.tool.total.boost.R;
import com.velritra.explor.ui.appad.AppAdActivity;
import com.velritra.explor.ui.appad.SmartMonitorActivity;
import com.velritra.explor.ui.auto.AutoCleanActivity;
import com.velritra.explor.ui.smart.SmartChargingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app-wide services and passes its messages to every live screen. It also reacts to
 * power, package and unlock broadcasts with the outer screens, and follows a closed outer screen
 * with the ad screen.
 */
public class APApplication extends Application {

    /**
     * Handlers of live screens, filled by registerHandler and read by the dispatch loop in the
     * central handler.
     */
    private final List<Handler> screenHandlers = new ArrayList<>();
    private final AdManager adManager = new AdManager();
    private final Settings settings = new Settings();
    private final AppInfoCache appInfoCache = new AppInfoCache();
    /**
     * Created in onCreate; sendMessage, sendDelayedMessage and removeMessage need onCreate to have
     * run.
     */
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        AppProvider.setApp(this);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Maps three close message ids to the ad screen's entrance type; any other id
                // yields null and skips the ad screen. E.g. R.id.jk opens AppAdActivity carrying
                // APP_INSTALL_CLOSE's name.
                EntranceType closed = msg.what == R.id.i2 ? EntranceType.AUTO_CLEAN_CLOSE
                        : msg.what == R.id.jk ? EntranceType.APP_INSTALL_CLOSE
                        : msg.what == R.id.jl ? EntranceType.APP_UNINSTALL_CLOSE : null;
                if (closed != null) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the
                    // application context, not from an activity.
                    startActivity(new Intent(APApplication.this, AppAdActivity.class)
                            .putExtra("entrance_type", closed.getName())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                // Each screen gets a fresh message holding only the what field, dispatched
                // synchronously rather than queued; iterating a copy lets a screen unregister
                // during its own handling without breaking the loop.
                for (Handler screenHandler : new ArrayList<>(screenHandlers)) {
                    screenHandler.dispatchMessage(Message.obtain(screenHandler, msg.what));
                }
            }
        };
        // Stored only once: the first launch records whether the device runs Android O or newer,
        // and later launches keep that value even after an OS upgrade.
        if (!PreferenceHelper.getInstance().contains("SPisAppInfoList")) {
            PreferenceHelper.getInstance().putBoolean("SPisAppInfoList",
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
        }
        IntentFilter powerFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(powerReceiver, powerFilter);
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, so without this data scheme the filter would
        // match none of them.
        packageFilter.addDataScheme("package");
        registerReceiver(packageReceiver, packageFilter);
        registerReceiver(unlockReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    /**
     * Opens AutoCleanActivity on each unlock while smart clean is enabled; the setting is read per
     * broadcast, so a toggle takes effect at the next unlock.
     */
    private final BroadcastReceiver unlockReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (settings.isSmartCleanEnabled()) {
                startActivity(new Intent(context, AutoCleanActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };

    /**
     * A connect opens SmartChargingActivity, recording the charge start first, only while smart
     * charging is enabled; every disconnect is forwarded to the screens as R.id.iu whatever the
     * setting.
     */
    private final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                if (settings.isSmartChargingEnabled()) {
                    BatteryInfoProvider.getInstance().recordChargingStart();
                    startActivity(new Intent(context, SmartChargingActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else {
                sendMessage(R.id.iu);
            }
        }
    };

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An app update sends removed then added with EXTRA_REPLACING set; both are ignored,
            // so only real installs and uninstalls open the monitor.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return;
            }
            EntranceType type = EntranceType.APP_UNINSTALL;
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                type = EntranceType.APP_INSTALL;
                // Only installs load details; the scheme-specific part of a package: URI is the
                // package name. Uninstalls leave the cache untouched.
                appInfoCache.setCurrent(loadAppInfo(intent.getData().getSchemeSpecificPart()));
            }
            startActivity(new Intent(context, SmartMonitorActivity.class)
                    .putExtra("entrance_type", type.getName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    };

    /**
     * Returns icon, label and apk size of an installed package; a null sourceDir gives size 0, and
     * an unknown package is logged and yields null, which the install path stores in the cache as
     * is.
     */
    private AppInfoHolder loadAppInfo(String packageName) {
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            long size = info.sourceDir == null ? 0 : new File(info.sourceDir).length();
            return new AppInfoHolder(pm.getApplicationIcon(info), pm.getApplicationLabel(info).toString(), size);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public AdManager getAdManager() {
        return adManager;
    }

    public Settings getSettings() {
        return settings;
    }

    public AppInfoCache getAppInfoCache() {
        return appInfoCache;
    }

    /**
     * Read from the sticky battery broadcast; a missing broadcast reads as an empty battery.
     */
    public BatteryState getBatteryState() {
        // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent,
        // without subscribing to later ones.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return new BatteryState(0, 0);
        }
        int scale = battery.getIntExtra("scale", 100);
        // Scales level to a percentage, e.g. level 45 of scale 50 gives 45 * 100 / 50 = 90;
        // integer division truncates, and a scale of zero or below reads as 0.
        int level = scale > 0 ? battery.getIntExtra("level", 0) * 100 / scale : 0;
        // Temperature arrives in tenths of a degree, so 312 becomes 31.2.
        return new BatteryState(level, battery.getIntExtra("temperature", 0) / 10.0);
    }

    /**
     * A registered handler receives every id the central handler dispatches, including close ids
     * that also open the ad screen, until unregisterHandler removes it.
     */
    public void registerHandler(Handler screenHandler) {
        screenHandlers.add(screenHandler);
    }

    public void unregisterHandler(Handler screenHandler) {
        screenHandlers.remove(screenHandler);
    }

    public void sendMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    /**
     * Delayed ids go through the same dispatch; removeMessage drops queued ones of that id before
     * they fire.
     */
    public void sendDelayedMessage(int what, long delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeMessage(int what) {
        handler.removeMessages(what);
    }
}
