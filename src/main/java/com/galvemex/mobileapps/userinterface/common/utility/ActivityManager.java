package com.galvemex.mobileapps.userinterface.common.utility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.galvemex.mobileapps.coreutilities.framework.ActivityProvider;
import com.galvemex.mobileapps.ditutility.ContainerResolver;
import com.galvemex.mobileapps.ditutility.ResolveFailedException;

/**
 * A convenience super class that makes it possible to programmatically start new activities
 */
public abstract class ActivityManager implements ActivityProvider {
    /**
     * The current activity is resolved from this container on every call rather than held here.
     */
    private ContainerResolver containerResolver;

    public ActivityManager(ContainerResolver containerResolver) {
        this.containerResolver = containerResolver;
    }

    @Override
    public Activity getCurrentActivity() {
        // Every start method goes through here, so all of them must be called on the main thread.
        this.ensureIsMainThread();

        try {
            ActivityWrapper wrapper = this.containerResolver.resolve(ActivityWrapper.class);
            return wrapper.getActivity();
        } catch (ResolveFailedException e) {
            // Any resolve failure reaches the caller as an unchecked exception.
            throw new RuntimeException("Unable to resolve current activity");
        }
    }

    /**
     * Starts a new activity.
     *
     * @param classReference activity type to be started
     */
    public void startActivity(Class classReference){
        Activity currentActivity = this.getCurrentActivity();
        // Goes through startActivity(Intent), which resolves the activity a second time.
        this.startActivity(new Intent(currentActivity, classReference));
    }

    /***
     * Starts a new activity with the given flags.
     *
     * @param classReference Activity type to be started.
     * @param flags Flags such as Intent.FLAG_ACTIVITY_CLEAR_TASK.
     */
    public void startActivity(Class classReference, int flags){
        Activity currentActivity = this.getCurrentActivity();
        Intent intent = new Intent(currentActivity, classReference);
        // addFlags ORs these into any flags already on the intent.
        intent.addFlags(flags);

        currentActivity.startActivity(intent);
    }

    public void startActivity(Intent intent) {
        Activity currentActivity = this.getCurrentActivity();
        currentActivity.startActivity(intent);
    }

    public void startActivity(Intent intent, int flags) {
        Activity currentActivity = this.getCurrentActivity();
        // Modifies the caller's Intent; the added flags remain on it after the call.
        intent.addFlags(flags);

        currentActivity.startActivity(intent);
    }

    /**
     * Starts a new activity.  Passes the given bundle
     * to the intent which will be provided to the activity.
     *
     * @param classReference activity type to be started
     * @param bundle the bundle to be passed to the activity
     */
    public void startActivity(Class classReference, Bundle bundle){
        Activity currentActivity = this.getCurrentActivity();
        Intent intent = new Intent(currentActivity, classReference);
        intent.putExtras(bundle);

        currentActivity.startActivity(intent);
    }

    private void ensureIsMainThread() {
        // A thread with no looper gets null from myLooper and also fails this check.
        if(Looper.getMainLooper() != Looper.myLooper()){
            // We are not on the UI thread
            throw new IllegalThreadStateException("This method is only accessible from the main thread.  It was invoked from thread: " + Integer.toString(android.os.Process.myTid()));
        }
    }
}
