/*
 * Callback for property changes; the impl then re-reads and resends every property.
 */
package com.galvemex.mobileapps.analytics;

public abstract class UserPropertyObserver {
    public abstract void onUserPropertiesChanged();
}
