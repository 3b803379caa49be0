/*
 * One-shot callback with the last error shown by the workflow; null if none was shown.
 */
package com.galvemex.mobileapps.hdpairinguserinterface;

import com.galvemex.mobileapps.hdpairingservices.PairingError;

public abstract class PairingWorkflowServiceGetPairingErrorObserver {
    public PairingWorkflowServiceGetPairingErrorObserver() {
    }

    public abstract void receive(PairingError error);
}
