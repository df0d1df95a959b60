/*
 * The app manager screen: its activity, the app list, and removal of one package.
 */
package com;

import android.app.Activity;

import java.util.ArrayList;

public interface AppManagerView {

    Activity getActivity();

    void showAppList(ArrayList<AppInfo> appList);

    void removeApp(String packageName);
}
