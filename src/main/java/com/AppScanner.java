/*
 * Reads package and process data fresh on each call and keeps no state. userApps is the shared
 * filter behind installedApps, runningApps and junk. runningApps and processes both take the
 * process list from runningProcesses, along with a memory array from processMemory that lines up
 * with it by index. memoryRatio and megabytes turn raw figures into display text or numbers, and
 * sizeOf sums a folder tree.
 */
package com;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the device's apps: installed ones with their apk size, running ones with their memory,
 * running processes, and the junk that apps leave in their external cache folders.
 */
public final class AppScanner {

    private AppScanner() {
    }

    /** Apps the user installed (not system apps, not this one). */
    private static List<ApplicationInfo> userApps(Context context) {
        List<ApplicationInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // FLAG_SYSTEM set in the flags marks a preinstalled app; those apps and this app's own
            // package are skipped.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                apps.add(info);
            }
        }
        return apps;
    }

    public static ArrayList<AppInfo> installedApps(Context context) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : userApps(context)) {
            // Only the length of the base apk file counts; a null sourceDir gives 0 bytes.
            long size = info.sourceDir == null ? 0 : new File(info.sourceDir).length();
            apps.add(new AppInfo(info.packageName, pm.getApplicationLabel(info).toString(), pm.getApplicationIcon(info), size));
        }
        return apps;
    }

    /** The user's apps with the memory (PSS) their running processes hold. */
    public static List<RunningAppInfo> runningApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ActivityManager.RunningAppProcessInfo> processes = runningProcesses(context);
        // memory[i] is the PSS of processes.get(i), so both must come from the same list.
        long[] memory = processMemory(context, processes);
        List<RunningAppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : userApps(context)) {
            long bytes = 0;
            // Every process whose package list holds the app adds its whole PSS. For example,
            // processes of 30 MB and 10 MB give 40 MB. An app with no running process stays listed
            // at 0 bytes.
            for (int i = 0; i < processes.size(); i++) {
                String[] packages = processes.get(i).pkgList;
                if (packages != null && Arrays.asList(packages).contains(info.packageName)) {
                    bytes += memory[i];
                }
            }
            apps.add(new RunningAppInfo(info.packageName, pm.getApplicationLabel(info).toString(), pm.getApplicationIcon(info), bytes));
        }
        return apps;
    }

    /** Running processes but this app's, named after their app where it is known. */
    public static ArrayList<AppInfo> processes(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ActivityManager.RunningAppProcessInfo> processes = runningProcesses(context);
        long[] memory = processMemory(context, processes);
        ArrayList<AppInfo> result = new ArrayList<>();
        for (int i = 0; i < processes.size(); i++) {
            ActivityManager.RunningAppProcessInfo process = processes.get(i);
            // The first listed package names the process. Without one, the process name is used,
            // and that name is then looked up as a package.
            String packageName = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
            if (context.getPackageName().equals(packageName)) {
                continue;
            }
            String name = process.processName;
            Drawable icon = null;
            try {
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                name = pm.getApplicationLabel(info).toString();
                icon = pm.getApplicationIcon(info);
            } catch (PackageManager.NameNotFoundException e) {
                // a process of no installed package keeps its process name
            }
            // There is one entry per process, so an app running two processes appears twice.
            result.add(new AppInfo(packageName, name, icon, memory[i]));
        }
        return result;
    }

    /** Apps whose external cache folder holds files, with the size of those files. */
    public static ArrayList<AppInfo> junk(Context context) {
        PackageManager pm = context.getPackageManager();
        // Cache folders are looked for at Android/data/<package>/cache on external storage.
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
        ArrayList<AppInfo> result = new ArrayList<>();
        for (ApplicationInfo info : userApps(context)) {
            // A missing or empty folder sums to 0 and is left out by the check below.
            long size = sizeOf(new File(new File(data, info.packageName), "cache"));
            if (size > 0) {
                result.add(new AppInfo(info.packageName, pm.getApplicationLabel(info).toString(), pm.getApplicationIcon(info), size));
            }
        }
        return result;
    }

    /** Share of the device memory in use, as "NN%". */
    public static String memoryRatio(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        long used = info.totalMem - info.availMem;
        // Integer division truncates; for example, 3 GB used of 4 GB gives 75. A zero total gives
        // 0% instead of dividing by zero.
        return (info.totalMem > 0 ? used * 100 / info.totalMem : 0) + "%";
    }

    /** Bytes in MB, to one decimal, in the unit of Formatter.formatFileSize (1000 from Android O on). */
    public static double megabytes(long bytes) {
        int kilo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 1000 : 1024;
        // For example, 1,572,864 bytes with kilo 1024 gives 15,728,640 / 1,048,576 = 15.0, which
        // rounded and divided by ten is 1.5. With kilo 1000 it is 15.7, rounded to 16, giving 1.6.
        return Math.round(bytes * 10.0 / (kilo * kilo)) / 10.0;
    }

    static long sizeOf(File file) {
        // listFiles is null for a plain file and for a missing or unreadable folder; only a plain
        // file adds its length.
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static List<ActivityManager.RunningAppProcessInfo> runningProcesses(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // getRunningAppProcesses may return null; an empty list lets callers loop without a null
        // check.
        return processes == null ? new ArrayList<ActivityManager.RunningAppProcessInfo>() : processes;
    }

    /** PSS of each process in bytes; 0 where the system does not tell it. */
    private static long[] processMemory(Context context, List<ActivityManager.RunningAppProcessInfo> processes) {
        long[] bytes = new long[processes.size()];
        int[] pids = new int[processes.size()];
        for (int i = 0; i < pids.length; i++) {
            // Pids are collected in list order so the results of getProcessMemoryInfo match the
            // processes by index.
            pids[i] = processes.get(i).pid;
        }
        try {
            Debug.MemoryInfo[] infos = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getProcessMemoryInfo(pids);
            for (int i = 0; infos != null && i < infos.length && i < bytes.length; i++) {
                // getTotalPss is in kilobytes; the long literal keeps the product from overflowing
                // int.
                bytes[i] = infos[i].getTotalPss() * 1024L;
            }
        } catch (RuntimeException e) {
            // A failing call is logged, and the scan goes on with the zeros left in place.
            ErrorLogger.log(e);
        }
        return bytes;
    }
}
