/*
 * Identifies a program instance by an int programType plus a byte instance number from -128 to
 * 127.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

public final class ProgramInstanceKey {
    private final int programType;
    private final byte instanceNumber;

    public ProgramInstanceKey(int programType, byte instanceNumber) {
        this.programType = programType;
        this.instanceNumber = instanceNumber;
    }
}
