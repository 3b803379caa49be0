/*
 * Contract for the user's opt-out flag, covering reading, writing and observers of its changes.
 */
package com.galvemex.mobileapps.applicationstaterepository;

public abstract class UserConsent {
    public abstract boolean isOptOutEnabled();

    public abstract void setOptOutEnabled(boolean value);

    public abstract void registerObserver(UserConsentObserver observer);

    public abstract void unregisterObserver(UserConsentObserver observer);
}
