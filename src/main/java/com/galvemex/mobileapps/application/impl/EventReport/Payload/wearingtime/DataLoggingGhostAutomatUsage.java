/*
 * Holds two integer lists by reference: classes, and seconds of operation since the last logging
 * reset. Their lengths are not checked, and these seconds are int while DataLoggingSlotUsage uses
 * long.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

import java.util.List;

public final class DataLoggingGhostAutomatUsage {
    private final List<Integer> classes;
    private final List<Integer> secondsOfOperationSinceLastLoggingReset;

    public DataLoggingGhostAutomatUsage(List<Integer> classes, List<Integer> secondsOfOperationSinceLastLoggingReset) {
        this.classes = classes;
        this.secondsOfOperationSinceLastLoggingReset = secondsOfOperationSinceLastLoggingReset;
    }
}
