/*
 * Kinds of event, one per payload class under Payload.
 */
package com.galvemex.mobileapps.application.impl.EventReport;

public enum Action {
    BATTERYLEVEL,
    BATTERYSTATE,
    SELFTEST,
    WEARINGTIME
}
