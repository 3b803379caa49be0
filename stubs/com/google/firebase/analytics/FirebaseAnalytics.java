// Stand-in for Firebase Analytics (the analytics service): only the members the app calls. It
// writes what it receives to the log under the tag "FirebaseAnalytics" and sends nothing.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;

/**
 * Keeps one shared instance and logs any event name or bundle, while Firebase checks event names
 * against its naming rules before sending.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            FirebaseApp.initializeApp(context);
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle parameters) {
        Log.i(TAG, "logEvent " + name + " " + parameters);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "setUserProperty " + name + "=" + value);
    }

    public void setUserId(String id) {
        Log.i(TAG, "setUserId " + id);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i(TAG, "setCurrentScreen " + activity.getClass().getName() + " " + screenName + " " + screenClassOverride);
    }

    public void resetAnalyticsData() {
        Log.i(TAG, "resetAnalyticsData");
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        Log.i(TAG, "setAnalyticsCollectionEnabled " + enabled);
    }
}
