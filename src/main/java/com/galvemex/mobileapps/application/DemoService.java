/*
 * Abstract service to switch demo on or off and to subscribe to its state; the effect of
 * setIsEnabledAsync is reported through DemoServiceObserver.
 */
package com.galvemex.mobileapps.application;

public abstract class DemoService {
    public abstract void registerObserverAsync(DemoServiceObserver observer);
    public abstract void unregisterObserverAsync(DemoServiceObserver observer);
    public abstract void setIsEnabledAsync(boolean isEnabled);
}
