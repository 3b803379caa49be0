/*
 * Abstract access to location services: it asks whether they are needed or enabled, enables them,
 * and registers or unregisters change observers.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class LocationServicesManager {
    public abstract boolean isNeeded();

    public abstract boolean isEnabled();

    public abstract void enable();

    public abstract void registerObserver(LocationServicesObserver observer);

    public abstract void unregisterObserver(LocationServicesObserver observer);
}
