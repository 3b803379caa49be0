/*
 * Two independent flags, supported and available; the constructor allows all four combinations, so
 * neither implies the other.
 */
package com.galvemex.mobileapps.application;

public final class CanExecuteState {
    private final boolean isSupported;
    private final boolean isAvailable;

    public CanExecuteState(boolean isSupported, boolean isAvailable) {
        this.isSupported = isSupported;
        this.isAvailable = isAvailable;
    }

    public boolean getIsSupported() {
        return isSupported;
    }

    public boolean getIsAvailable() {
        return isAvailable;
    }
}
