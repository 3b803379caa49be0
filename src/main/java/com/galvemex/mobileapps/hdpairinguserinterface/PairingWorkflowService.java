/*
 * Workflow contract for the user interface: start a full or pairing-only run, move between steps,
 * show an error, start pairing, and read back the pairing devices or error. Every call is
 * asynchronous. Answers come through the one-shot observers, and step changes reach registered
 * PairingWorkflowObservers.
 */
package com.galvemex.mobileapps.hdpairinguserinterface;

import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo;
import com.galvemex.mobileapps.hdpairingservices.PairingError;

public abstract class PairingWorkflowService {
    public abstract void moveToNextStepAsync();

    public abstract void moveToPreviousStepAsync();

    public abstract void finishWorkflowAsync();

    public abstract void showPairingErrorAsync(PairingError pairingError);

    public abstract void startPairingAsync(FittingDevicesInfo fittingDevicesInfo);

    public abstract void getPairingDevicesAsync(PairingWorkflowServiceGetPairingDevicesObserver observer);

    public abstract void getPairingErrorAsync(PairingWorkflowServiceGetPairingErrorObserver observer);

    public abstract void startFullWorkflowAsync();

    public abstract void startPairingOnlyWorkflowAsync();

    public abstract void removePreviousPairingsAsync();

    public abstract void registerObserverAsync(PairingWorkflowObserver observer);

    public abstract void unregisterObserverAsync(PairingWorkflowObserver observer);
}
