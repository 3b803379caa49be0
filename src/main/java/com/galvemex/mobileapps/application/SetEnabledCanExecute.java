/*
 * Two independent flags telling whether enabling and whether disabling may be requested; both may
 * be true, or both false, at the same time.
 */
package com.galvemex.mobileapps.application;

public final class SetEnabledCanExecute {
    private final boolean canEnable;
    private final boolean canDisable;

    public SetEnabledCanExecute(boolean canEnable, boolean canDisable) {
        this.canEnable = canEnable;
        this.canDisable = canDisable;
    }

    public boolean getCanEnable() {
        return canEnable;
    }

    public boolean getCanDisable() {
        return canDisable;
    }
}
