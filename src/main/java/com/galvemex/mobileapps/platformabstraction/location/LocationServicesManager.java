/*
 * Reports whether device location is switched on, asks the user to switch it on, and tells
 * registered observers when location providers change. isEnabled reads the secure LOCATION_MODE
 * setting. enable posts a runnable to the main looper; that runnable runs a Play services settings
 * check against the current activity and, when the failure can be resolved, opens the system
 * dialog with request code LOCATION_CODE. The first observer to register causes one
 * PROVIDERS_CHANGED receiver to be registered, and removing the last observer unregisters it. On
 * each broadcast the receiver re-reads isEnabled for every observer.
 */
package com.galvemex.mobileapps.platformabstraction.location;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.galvemex.mobileapps.coreutilities.framework.ActivityProvider;
import com.galvemex.mobileapps.platformabstraction.LocationServicesObserver;
import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationServicesManager extends com.galvemex.mobileapps.platformabstraction.LocationServicesManager {
    /**
     * Request code handed to startResolutionForResult. The activity's result callback receives it
     * back and can use it to recognise the outcome of the location-settings dialog.
     */
    public static final int LOCATION_CODE = 1;
    /**
     * The list size going from 0 to 1 registers the broadcast receiver, and going back to 0
     * unregisters it, so the receiver's lifetime follows this list.
     */
    private List<LocationServicesObserver> observers = new ArrayList<>();
    private Context context;
    private ActivityProvider activityProvider;
    private PlatformLogger platformLogger;
    /**
     * A new receiver is created each time the first observer registers. unregisterObserver uses
     * this reference to unregister it once the list is empty again.
     */
    private BroadcastReceiver receiver;

    public LocationServicesManager(Context context, ActivityProvider activityProvider, PlatformLogger platformLogger) {
        this.context = context;
        this.activityProvider = activityProvider;
        this.platformLogger = platformLogger;
    }

    /**
     * True only below API level 31 (S). For example, a device on API 30 gets true and one on API
     * 31 gets false.
     */
    public boolean isNeeded() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S;
    }
    public boolean isEnabled() {
        try {
            // Any mode other than OFF counts as enabled, whether sensors-only, battery-saving or
            // high-accuracy.
            int mode = Settings.Secure.getInt(this.context.getContentResolver(), android.provider.Settings.Secure.LOCATION_MODE);
            return mode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            this.platformLogger.log(LogLevel.ERROR, "LocationServicesManager: " + " Failed to determine if location services are enabled: " + e.getMessage());
            e.printStackTrace();
        }

        // A missing setting is logged and then reported as disabled rather than thrown to the
        // caller.
        return false;
    }

    public void enable() {
        // Posting to the main looper keeps the settings check and any dialog on the UI thread
        // whatever thread calls enable. The method returns before the check has run.
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new LocationServicesManager.EnableLocationServicesRunnable());
        return;
    }

    public void registerObserver(LocationServicesObserver observer) {
        // The receiver is registered before the first observer is added. An observer added twice
        // sits in the list twice, is notified twice per broadcast, and must be unregistered twice
        // before the receiver is released.
        if (this.observers.size() == 0) {
            this.addListenerToLocationSettingChanges();
        }

        this.observers.add(observer);
    }

    public void unregisterObserver(LocationServicesObserver observer) {
        // The receiver is released only when a removal actually happened and the list is now
        // empty. Removing an observer that was never registered changes nothing.
        if (this.observers.remove(observer) && this.observers.size() == 0) {
            this.context.unregisterReceiver(this.receiver);
        }
    }

    private void addListenerToLocationSettingChanges() {
        this.receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.matches("android.location.PROVIDERS_CHANGED")) {
                    Iterator iterator = LocationServicesManager.this.observers.iterator();

                    while(iterator.hasNext()) {
                        LocationServicesObserver observer = (LocationServicesObserver)iterator.next();
                        // isEnabled is called once per observer, so each observer triggers a fresh
                        // read of the setting.
                        observer.onEnabledStateChanged(LocationServicesManager.this.isEnabled());
                    }
                }

            }
        };
        // Registered on the constructor's context without a handler, so onReceive runs on the main
        // thread.
        this.context.registerReceiver(this.receiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        return;
    }

    private final class EnableLocationServicesRunnable implements Runnable {
        public void run() {
            // The activity is fetched once and used twice: as the scope of the failure listener,
            // which the Tasks API drops when that activity stops, and as the host of the
            // resolution dialog.
            final Activity currentActivity = LocationServicesManager.this.activityProvider.getCurrentActivity();
            LocationRequest locationRequest = new LocationRequest();
            // The settings check tests whether the device can meet this priority.
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // The request carries a single high-accuracy location request, so the check fails
            // whenever the device cannot currently give high-accuracy location.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            SettingsClient settingsClient = LocationServices.getSettingsClient(LocationServicesManager.this.context);
            Task task = settingsClient.checkLocationSettings(builder.build());
            // Only failure is handled. A successful check means the settings already suffice and
            // nothing more happens.
            task.addOnFailureListener(currentActivity, new OnFailureListener() {
                public void onFailure(Exception e) {
                    // Failures that cannot be resolved are only logged, so the user sees no
                    // prompt.
                    if (!(e instanceof ResolvableApiException)) {
                        LocationServicesManager.this.platformLogger.log(LogLevel.ERROR, "LocationServicesManager: " + " Failed to enable location: " + e.getMessage());
                    } else {
                        ResolvableApiException resolvable = (ResolvableApiException)e;
                        // A resolvable exception with any status code other than
                        // RESOLUTION_REQUIRED is dropped without logging.
                        if (resolvable.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                // The user's choice goes back to the activity together with
                                // LOCATION_CODE, not to this class. Observers learn of any change
                                // only through the PROVIDERS_CHANGED broadcast.
                                resolvable.startResolutionForResult(currentActivity, LOCATION_CODE);
                            } catch (IntentSender.SendIntentException e1) {
                                LocationServicesManager.this.platformLogger.log(LogLevel.ERROR, "LocationServicesManager: " + " Failed to enable location: " + e1.getMessage());
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }
}
