/*
 * Abstract service to set auto-on and adaptive bandwidth and to sync auto-on, with the resulting
 * state coming back through DeviceConfigServiceObserver.
 */
package com.galvemex.mobileapps.application;

public abstract class DeviceConfigService {
    public abstract void registerObserverAsync(DeviceConfigServiceObserver observer);
    public abstract void unregisterObserverAsync(DeviceConfigServiceObserver observer);
    public abstract void setAutoOnAsync(boolean isEnabled);
    public abstract void setAdaptiveBandwidthAsync(boolean isEnabled);
    public abstract void syncAutoOnAsync();
}
