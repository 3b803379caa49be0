/*
 * Callback with the relaxed-info-matching flag, whether it can be toggled, and whether disabling
 * all wireless protocols can run.
 */
package com.galvemex.mobileapps.application;

public abstract class DeveloperServiceObserver {
    public abstract void onStateChanged(boolean isInfoMatchingRelaxed, SetEnabledCanExecute relaxExactInfoMatchingCanExecute, CanExecuteState disableAllWirelessProtocolsCanExecute);
}
