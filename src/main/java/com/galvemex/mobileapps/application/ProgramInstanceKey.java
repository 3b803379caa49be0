/*
 * Identifies a program by ProgramType, media-sense-os type, roger type and a byte instance number.
 * ProgramTypeMediaSenseOs and ProgramTypeRoger declare no constants, so those two fields can only
 * hold null. The instance number ranges from -128 to 127. The class defines no equals, so keys
 * compare by identity, not by content.
 */
package com.galvemex.mobileapps.application;

public final class ProgramInstanceKey {
    private final ProgramType programType;
    private final ProgramTypeMediaSenseOs mediaSenseOsType;
    private final ProgramTypeRoger rogerType;
    private final byte instanceNumber;

    public ProgramInstanceKey(ProgramType programType, ProgramTypeMediaSenseOs mediaSenseOsType, ProgramTypeRoger rogerType, byte instanceNumber) {
        this.programType = programType;
        this.mediaSenseOsType = mediaSenseOsType;
        this.rogerType = rogerType;
        this.instanceNumber = instanceNumber;
    }

    public ProgramType getProgramType() {
        return programType;
    }

    public ProgramTypeMediaSenseOs getMediaSenseOsType() {
        return mediaSenseOsType;
    }

    public ProgramTypeRoger getRogerType() {
        return rogerType;
    }

    public byte getInstanceNumber() {
        return instanceNumber;
    }
}
