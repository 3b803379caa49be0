/*
 * Adds and removes observers that receive a SignalRange for each side.
 */
package com.galvemex.mobileapps.application;

public abstract class AmbientSignalLevelService {
    public abstract void registerObserverAsync(AmbientSignalLevelServiceObserver observer);
    public abstract void unregisterObserverAsync(AmbientSignalLevelServiceObserver observer);
}
