/*
 * Adds and removes observers that are given one availability flag per side.
 */
package com.galvemex.mobileapps.application;

public abstract class AdvancedControlAvailabilityService {
    public abstract void registerObserverAsync(AdvancedControlAvailabilityServiceObserver observer);
    public abstract void unregisterObserverAsync(AdvancedControlAvailabilityServiceObserver observer);
}
