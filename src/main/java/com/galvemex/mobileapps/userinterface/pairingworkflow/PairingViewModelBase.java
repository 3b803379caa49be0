/*
 * Base for pairing-step view models, tying a screen's life to the workflow service from
 * getPairingWorkflowServiceSingleton, the same call the dispatcher makes. create records the
 * activity current at that moment, and start registers the observer. When a reported step differs
 * from getStepEnum, or the workflow finishes, the observer unregisters itself and posts finish of
 * that activity to the main thread. If create has not run, screen is null, so closing only
 * unregisters. closeScreen copies the field to a local first, so the posted task finishes the
 * activity seen at that point.
 */
package com.galvemex.mobileapps.userinterface.pairingworkflow;

import android.app.Activity;

import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowObserver;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowService;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep;
import com.galvemex.mobileapps.hdpairinguserinterfacefactories.PairingWorkflowFactory;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;

/**
 * View model of a pairing step's screen (the activity current when its view was created). From its
 * start on it watches the workflow and closes that screen once the current step is no longer its own
 * or the workflow has finished.
 */
public abstract class PairingViewModelBase extends ViewModelBase {
    protected final PairingWorkflowService pairingWorkflowService;
    private Activity screen;

    private final PairingWorkflowObserver workflowObserver = new PairingWorkflowObserver() {
        @Override
        public void currentStepChanged(PairingWorkflowStep step) {
            // An event naming this view model's own step leaves the screen open and the observer
            // registered.
            if (step != getStepEnum()) {
                closeScreen();
            }
        }

        @Override
        public void workflowFinished() {
            closeScreen();
        }
    };

    public PairingViewModelBase(PairingWorkflowFactory pairingWorkflowFactory) {
        pairingWorkflowService = pairingWorkflowFactory.getPairingWorkflowServiceSingleton();
    }

    protected abstract PairingWorkflowStep getStepEnum();

    @Override
    public void create() {
        super.create();
        screen = ViewModelResolver.resolve(ActivityManager.class).getCurrentActivity();
    }

    @Override
    public void start() {
        super.start();
        pairingWorkflowService.registerObserverAsync(workflowObserver);
    }

    private void closeScreen() {
        final Activity activity = screen;
        pairingWorkflowService.unregisterObserverAsync(workflowObserver);
        if (activity != null) {
            ThreadHelper.postOnMainThread(activity::finish);
        }
    }
}
