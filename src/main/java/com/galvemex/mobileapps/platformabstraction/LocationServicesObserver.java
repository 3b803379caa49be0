/*
 * Callback that receives the new enabled state of location services.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class LocationServicesObserver {
    public abstract void onEnabledStateChanged(boolean isEnabled);
}
