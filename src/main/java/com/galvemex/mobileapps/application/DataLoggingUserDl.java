/*
 * Immutable summary of the last logging reset: its time, the seconds of operation since then and
 * the boot count since then.
 */
package com.galvemex.mobileapps.application;

import java.util.Date;

public final class DataLoggingUserDl {
    /**
     * java.util.Date is mutable and is stored and returned without a copy, so calling setTime on
     * either side changes what this object reports.
     */
    private final Date lastLoggingResetTime;
    /**
     * Seconds as a long; for example, 86400 equals one day of operation.
     */
    private final long secondsOfOperationSinceLastLoggingReset;
    /**
     * A boot count held as an int, independent of the seconds field; nothing ties the two
     * together.
     */
    private final int bootCountSinceLastLoggingReset;

    public DataLoggingUserDl(Date lastLoggingResetTime, long secondsOfOperationSinceLastLoggingReset, int bootCountSinceLastLoggingReset) {
        this.lastLoggingResetTime = lastLoggingResetTime;
        this.secondsOfOperationSinceLastLoggingReset = secondsOfOperationSinceLastLoggingReset;
        this.bootCountSinceLastLoggingReset = bootCountSinceLastLoggingReset;
    }

    public Date getLastLoggingResetTime() {
        return lastLoggingResetTime;
    }

    public long getSecondsOfOperationSinceLastLoggingReset() {
        return secondsOfOperationSinceLastLoggingReset;
    }

    public int getBootCountSinceLastLoggingReset() {
        return bootCountSinceLastLoggingReset;
    }
}
