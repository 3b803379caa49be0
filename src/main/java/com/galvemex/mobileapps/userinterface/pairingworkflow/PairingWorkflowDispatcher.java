/*
 * Maps workflow events to screens. On each step change it posts a start of that step's activity to
 * the main thread. On finish it logs the retry count to analytics and starts the volume control
 * screen. The observer is registered once, in the constructor, and is never removed, so it follows
 * every workflow the service runs. Both start methods reset the count to zero, and nothing in this
 * class calls incrementNumberOfRetries.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import android.app.Activity;
import android.content.Intent;

import com.galvemex.mobileapps.analytics.AnalyticsDispatcher;
import com.galvemex.mobileapps.analytics.impl.Event;
import com.galvemex.mobileapps.analytics.impl.EventParametersBuilder;
import com.galvemex.mobileapps.analytics.impl.Parameter;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowObserver;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowService;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep;
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.introduction.PrivacyPolicyActivity;
import com.galvemex.mobileapps.userinterface.remotecontrol.VolumeControlActivity;

/**
 * Starts the pairing workflows and follows them: each step's activity replaces the screens shown
 * so far, and the remote control replaces them when the workflow finishes.
 */
public final class PairingWorkflowDispatcher {
    private final PairingWorkflowService pairingWorkflowService;
    private final ActivityManager activityManager;
    private final AnalyticsDispatcher analyticsDispatcher;
    /**
     * Counts retries since the last start call; for example, two increments after
     * startFullWorkflow are logged as the string "2" when the workflow finishes.
     */
    private int numberOfRetries;

    public PairingWorkflowDispatcher(PairingWorkflowFactory pairingWorkflowFactory, ActivityManager activityManager, AnalyticsDispatcher analyticsDispatcher) {
        this.pairingWorkflowService = pairingWorkflowFactory.getPairingWorkflowServiceSingleton();
        this.activityManager = activityManager;
        this.analyticsDispatcher = analyticsDispatcher;
        pairingWorkflowService.registerObserverAsync(new PairingWorkflowObserver() {
            @Override
            public void currentStepChanged(PairingWorkflowStep step) {
                // The step is mapped inside the posted task, on the main thread; any step without
                // its own case opens the error activity.
                ThreadHelper.postOnMainThread(() -> show(getActivityClass(step)));
            }

            @Override
            public void workflowFinished() {
                ThreadHelper.postOnMainThread(() -> {
                    // The field is read when the task runs, not when the event arrived, so an
                    // increment made in between is counted.
                    analyticsDispatcher.logEventAsync(Event.Companion.getPairingNumberOfRetries(),
                            new EventParametersBuilder().withString(Parameter.Companion.getValue(), String.valueOf(numberOfRetries)));
                    show(VolumeControlActivity.class);
                });
            }
        });
    }

    public void startFullWorkflow(Activity activity) {
        // Reset before the asynchronous start, so the logged count covers only this run.
        numberOfRetries = 0;
        pairingWorkflowService.startFullWorkflowAsync();
    }

    public void startPairingOnly(Activity activity) {
        numberOfRetries = 0;
        pairingWorkflowService.startPairingOnlyWorkflowAsync();
    }

    /**
     * Only forwards to the service; the retry count is left as it is.
     */
    public void removePreviousPairings() {
        pairingWorkflowService.removePreviousPairingsAsync();
    }

    public void incrementNumberOfRetries() {
        numberOfRetries++;
    }

    private void show(Class<?> activityClass) {
        // NEW_TASK with CLEAR_TASK makes the started activity the root of a fresh task and
        // finishes those already in it, so Back cannot return to an earlier step.
        activityManager.startActivity(activityClass, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private static Class<?> getActivityClass(PairingWorkflowStep step) {
        switch (step) {
            case PRIVACY_POLICY:
                return PrivacyPolicyActivity.class;
            case PAIRING_INTRODUCTION:
                return PairingIntroductionActivity.class;
            case PAIRING_ENABLE_BLUETOOTH:
                return PairingEnableBluetoothActivity.class;
            case PAIRING_ENABLE_LOCATION:
                return PairingEnableLocationActivity.class;
            case PAIRING_DISCOVERY:
                return PairingDiscoveryActivity.class;
            case PAIRING_CONNECTING:
                return PairingConnectingActivity.class;
            // Every step not listed above falls through to PairingErrorActivity.
            default:
                return PairingErrorActivity.class;
        }
    }
}
