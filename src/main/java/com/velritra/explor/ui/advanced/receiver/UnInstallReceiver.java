/*
 * Turns system package broadcasts into PackageEvent posts on the shared PackageEventManager,
 * tagged "add", "remove" or "replace". Installs and removals are posted only when EXTRA_REPLACING
 * is false, and replacements only when it is true. This keeps an app update from also appearing as
 * a separate remove and add.
 */
package com.velritra.explor.ui.advanced.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.PackageEventManager;
import com.PackageEvent;

public class UnInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Actions other than the three cases fall through and post nothing.
        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
                // getDataString returns the whole data URI text, so the posted value carries the
                // "package:" scheme, as in "package:com.example.app", not a bare package name.
                String pkg = intent.getDataString();
                boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                if (!TextUtils.isEmpty(pkg) && replacing == false) {
                    PackageEventManager.getInstance().post(new PackageEvent(pkg, "add"));
                }
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                String packageName = intent.getDataString();
                boolean replacingFlag = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                if (!TextUtils.isEmpty(packageName) && replacingFlag == false) {
                    PackageEventManager.getInstance().post(new PackageEvent(packageName, "remove"));
                }
                break;
            case Intent.ACTION_PACKAGE_REPLACED:
                String packageName1 = intent.getDataString();
                boolean replacingFlag1 = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                // This is the reverse of the two cases above: it posts only when the replacing
                // extra is present and true.
                if (!TextUtils.isEmpty(packageName1) && replacingFlag1 == true) {
                    PackageEventManager.getInstance().post(new PackageEvent(packageName1, "replace"));
                }
                break;
        }

    }
}
