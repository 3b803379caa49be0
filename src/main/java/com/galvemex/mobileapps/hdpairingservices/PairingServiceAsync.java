/*
 * Pairs a discovered fitting and removes earlier pairings; outcomes, history changes and removal
 * confirmations reach registered PairingServiceObservers.
 */
package com.galvemex.mobileapps.hdpairingservices;

public abstract class PairingServiceAsync {
    public abstract void startPairingAsync(FittingDevicesInfo fittingDevicesInfo);

    public abstract void removePreviousPairingsAsync();

    public abstract void registerObserverAsync(PairingServiceObserver observer);

    public abstract void unregisterObserverAsync(PairingServiceObserver observer);
}
