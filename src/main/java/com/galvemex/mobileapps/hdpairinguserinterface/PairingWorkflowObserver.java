/*
 * Callbacks for workflow step changes and for the workflow's end.
 */
package com.galvemex.mobileapps.hdpairinguserinterface;

public abstract class PairingWorkflowObserver {
    public PairingWorkflowObserver() {
    }

    public abstract void currentStepChanged(PairingWorkflowStep step);

    public abstract void workflowFinished();
}
