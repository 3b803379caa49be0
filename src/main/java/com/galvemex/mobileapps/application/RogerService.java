/*
 * Abstract service offering only observer registration for license and status updates.
 */
package com.galvemex.mobileapps.application;

public abstract class RogerService {
    public abstract void registerObserverAsync(RogerServiceObserver observer);
    public abstract void unregisterObserverAsync(RogerServiceObserver observer);
}
