/*
 * Immutable per-side snapshot of six booleans. Four describe the device: cochlear implant, locked,
 * TMic and ambient meter. Two tell whether DeviceCheckService's playBeepAsync and
 * playIdentificationLedPatternAsync may be offered for that side.
 */
package com.galvemex.mobileapps.application;

public final class DeviceStatus {
    private final boolean isCochlearImplant;
    private final boolean isLocked;
    private final boolean isTMicEnabled;
    private final boolean isAmbientMeterEnabled;
    /**
     * Fixed at construction with no setters, so a changed availability needs a new DeviceStatus
     * instance.
     */
    private final boolean playBeepCanExecute;
    private final boolean playIdentificationLedPatternCanExecute;

    /**
     * The arguments follow field order, and all six are booleans, so a swapped pair still compiles
     * and silently reports the wrong flag; keep call sites in this exact order.
     */
    public DeviceStatus(boolean isCochlearImplant, boolean isLocked, boolean isTMicEnabled, boolean isAmbientMeterEnabled, boolean playBeepCanExecute, boolean playIdentificationLedPatternCanExecute) {
        this.isCochlearImplant = isCochlearImplant;
        this.isLocked = isLocked;
        this.isTMicEnabled = isTMicEnabled;
        this.isAmbientMeterEnabled = isAmbientMeterEnabled;
        this.playBeepCanExecute = playBeepCanExecute;
        this.playIdentificationLedPatternCanExecute = playIdentificationLedPatternCanExecute;
    }

    public boolean getIsCochlearImplant() {
        return isCochlearImplant;
    }

    public boolean getIsLocked() {
        return isLocked;
    }

    public boolean getIsTMicEnabled() {
        return isTMicEnabled;
    }

    public boolean getIsAmbientMeterEnabled() {
        return isAmbientMeterEnabled;
    }

    public boolean getPlayBeepCanExecute() {
        return playBeepCanExecute;
    }

    public boolean getPlayIdentificationLedPatternCanExecute() {
        return playIdentificationLedPatternCanExecute;
    }
}
