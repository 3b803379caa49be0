/*
 * Discovery contract: a one-shot snapshot of the discovered fittings through its own observer, and
 * registration of observers for ongoing discovery events.
 */
package com.galvemex.mobileapps.hdpairingservices;

public abstract class DiscoveryServiceAsync {
    public abstract void getAllDiscoveredDevicesAsync(DiscoveryServiceGetAllDiscoveredDevicesObserver observer);

    public abstract void registerObserverAsync(DiscoveryObserver observer);

    public abstract void unregisterObserverAsync(DiscoveryObserver observer);
}
