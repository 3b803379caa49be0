/*
 * Abstract service with observer registration and one command, disableAllWirelessProtocolsAsync,
 * whose availability DeveloperServiceObserver reports.
 */
package com.galvemex.mobileapps.application;

public abstract class DeveloperService {
    public abstract void registerObserverAsync(DeveloperServiceObserver observer);
    public abstract void unregisterObserverAsync(DeveloperServiceObserver observer);
    public abstract void disableAllWirelessProtocolsAsync();
}
