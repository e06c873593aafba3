package com.crashlytics.android;

import android.util.Log;

/** Stand-in for the crash-report service's client, not rebuilt here: it logs the exception. */
public class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logged exception", throwable);
    }
}
