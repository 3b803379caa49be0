/*
 * Abstract sink for values logged from both sides at once: each method takes a left and a right
 * HiIdentification, each paired with that side's readings. The level, capacity and cycle arguments
 * are boxed types, so an implementation may be handed null for either side. Only logWearingTime
 * carries an explicit capture Date.
 */
package com.galvemex.mobileapps.application;

import java.util.Date;

public abstract class DataLogger {
    public abstract void logBatteryStateOfCharge(HiIdentification leftHiIdentification, Byte leftLevel, HiIdentification rightHiIdentification, Byte rightLevel);
    public abstract void logBatteryStateOfHealth(HiIdentification leftHiIdentification, Short leftActualCapacity, Integer leftFullChargeCycles, HiIdentification rightHiIdentification, Short rightActualCapacity, Integer rightFullChargeCycles);
    public abstract void logSelfTestInfo(HiIdentification leftHiIdentification, SelfTestDl leftSelfTest, HiIdentification rightHiIdentification, SelfTestDl rightSelfTest);
    public abstract void logWearingTime(HiIdentification leftHiIdentification, WearingTimeDl leftWearingTime, HiIdentification rightHiIdentification, WearingTimeDl rightWearingTime, Date capturedOn);
}
