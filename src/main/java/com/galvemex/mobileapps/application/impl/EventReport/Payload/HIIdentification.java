/*
 * Identifies one device inside every payload kind. It holds the side as a string, hiLabel, an
 * HIVersion, a short privateLabel, a name and a serial number, all stored unchecked.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload;

public final class HIIdentification {
    private final String side;
    private final String hiLabel;
    private final HIVersion version;
    private final short privateLabel;
    private final String name;
    private final String serialNumber;

    public HIIdentification(String side, String hiLabel, HIVersion version, short privateLabel, String name, String serialNumber) {
        this.side = side;
        this.hiLabel = hiLabel;
        this.version = version;
        this.privateLabel = privateLabel;
        this.name = name;
        this.serialNumber = serialNumber;
    }
}
