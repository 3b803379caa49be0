/*
 * Adds and removes observers of the battery state of both sides.
 */
package com.galvemex.mobileapps.application;

public abstract class BatteryStateService {
    public abstract void registerObserverAsync(BatteryStateServiceObserver observer);
    public abstract void unregisterObserverAsync(BatteryStateServiceObserver observer);
}
