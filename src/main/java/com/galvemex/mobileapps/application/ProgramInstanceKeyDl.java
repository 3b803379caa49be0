/*
 * Reduced key holding only a ProgramType and a byte instance number, used in WearingTimeDl's
 * programInstanceKeys; like ProgramInstanceKey, it compares by identity.
 */
package com.galvemex.mobileapps.application;

public final class ProgramInstanceKeyDl {
    private final ProgramType programType;
    private final byte instanceNumber;

    public ProgramInstanceKeyDl(ProgramType programType, byte instanceNumber) {
        this.programType = programType;
        this.instanceNumber = instanceNumber;
    }

    public ProgramType getProgramType() {
        return programType;
    }

    public byte getInstanceNumber() {
        return instanceNumber;
    }
}
