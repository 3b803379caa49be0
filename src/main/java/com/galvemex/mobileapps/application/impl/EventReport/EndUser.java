/*
 * Holds the end user's time zone as an unvalidated string.
 */
package com.galvemex.mobileapps.application.impl.EventReport;

public final class EndUser {
    private final String timeZone;

    public EndUser(String timeZone) {
        this.timeZone = timeZone;
    }
}
