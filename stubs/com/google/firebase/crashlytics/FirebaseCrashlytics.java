// Stand-in for Firebase Crashlytics (the crash-report service): only the members the app calls. It
// writes what it receives to the log under the tag "FirebaseCrashlytics" and sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.i(TAG, "setCrashlyticsCollectionEnabled " + enabled);
    }
}
