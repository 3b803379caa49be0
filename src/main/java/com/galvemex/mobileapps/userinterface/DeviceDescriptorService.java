/*
 * Abstract service whose observers, registered and unregistered asynchronously, receive device
 * information updates.
 */
package com.galvemex.mobileapps.userinterface;

public abstract class DeviceDescriptorService {
    public abstract void registerObserverAsync(DeviceDescriptorServiceObserver observer);

    public abstract void unregisterObserverAsync(DeviceDescriptorServiceObserver observer);
}
