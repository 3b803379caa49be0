/*
 * Holds per-user logging totals since the last reset. The reset time is an unparsed string,
 * seconds of operation are a long and the boot count is an int, all stored as given with no range
 * or format check.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

public final class DataLoggingUser {
    private final String lastLoggingResetTime;
    private final long secondsOfOperationSinceLastLoggingReset;
    private final int bootCountSinceLastLoggingReset;

    public DataLoggingUser(String lastLoggingResetTime, long secondsOfOperationSinceLastLoggingReset, int bootCountSinceLastLoggingReset) {
        this.lastLoggingResetTime = lastLoggingResetTime;
        this.secondsOfOperationSinceLastLoggingReset = secondsOfOperationSinceLastLoggingReset;
        this.bootCountSinceLastLoggingReset = bootCountSinceLastLoggingReset;
    }
}
