/*
 * Immutable program entry: its ProgramInstanceKey, a custom name and whether it is active.
 * ProgramService.setActiveProgramAsync takes one of these, and ProgramServiceObserver reports the
 * active one together with the available and supported lists.
 */
package com.galvemex.mobileapps.application;

public final class Program {
    private final ProgramInstanceKey programInstanceKey;
    private final String customName;
    private final boolean isActive;

    public Program(ProgramInstanceKey programInstanceKey, String customName, boolean isActive) {
        this.programInstanceKey = programInstanceKey;
        this.customName = customName;
        this.isActive = isActive;
    }

    public ProgramInstanceKey getProgramInstanceKey() {
        return programInstanceKey;
    }

    public String getCustomName() {
        return customName;
    }

    public boolean getIsActive() {
        return isActive;
    }
}
