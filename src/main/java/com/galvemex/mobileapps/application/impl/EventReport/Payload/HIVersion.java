/*
 * Pairs the hiType and imageVersion strings that HIIdentification carries.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload;

public final class HIVersion {
    private final String hiType;
    private final String imageVersion;

    public HIVersion(String hiType, String imageVersion) {
        this.hiType = hiType;
        this.imageVersion = imageVersion;
    }
}
