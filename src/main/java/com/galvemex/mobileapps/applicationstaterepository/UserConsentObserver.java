/*
 * Callback that receives the new opt-out value after a change.
 */
package com.galvemex.mobileapps.applicationstaterepository;

public interface UserConsentObserver {
    void onOptOutEnabledChanged(boolean value);
}
