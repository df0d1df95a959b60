package com;

import android.util.Log;

/**
 * Logs a failure that the app recovers from.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable e) {
        Log.w("ErrorLogger", e);
    }
}
