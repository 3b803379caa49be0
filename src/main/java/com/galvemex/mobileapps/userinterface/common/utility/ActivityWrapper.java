package com.galvemex.mobileapps.userinterface.common.utility;

import android.app.Activity;

/**
 * Holds the current activity; registered anew in the container whenever an activity becomes current.
 */
public final class ActivityWrapper {
    private final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
