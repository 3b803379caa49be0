/*
 * Immutable identity record for one side: the assigned Side, label, type, image version,
 * private-label number, name and serial number. The Strings are stored as passed and may be null,
 * while privateLabel is a plain int. DataLogger pairs each side's readings with one of these.
 */
package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Side;

public final class HiIdentification {
    private final Side assignedSide;
    private final String hiLabel;
    private final String hiType;
    private final String imageVersion;
    private final int privateLabel;
    private final String name;
    private final String serialNumber;

    /**
     * The arguments are positional and five of them are Strings, so swapping hiLabel, hiType,
     * imageVersion, name or serialNumber compiles silently; match the declared order at every call
     * site.
     */
    public HiIdentification(Side assignedSide, String hiLabel, String hiType, String imageVersion, int privateLabel, String name, String serialNumber) {
        this.assignedSide = assignedSide;
        this.hiLabel = hiLabel;
        this.hiType = hiType;
        this.imageVersion = imageVersion;
        this.privateLabel = privateLabel;
        this.name = name;
        this.serialNumber = serialNumber;
    }

    public Side getAssignedSide() {
        return assignedSide;
    }

    public String getHiLabel() {
        return hiLabel;
    }

    public String getHiType() {
        return hiType;
    }

    public String getImageVersion() {
        return imageVersion;
    }

    public int getPrivateLabel() {
        return privateLabel;
    }

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
