/*
 * Both sides' BatteryState and BatteryStateOfCharge arrive together, each charge paired with a has
 * flag for its side.
 */
package com.galvemex.mobileapps.application;

public abstract class BatteryStateServiceObserver {
    public abstract void onStateChanged(BatteryState leftBatteryState, BatteryState rightBatteryState, BatteryStateOfCharge leftBatteryStateOfCharge, BatteryStateOfCharge rightBatteryStateOfCharge, boolean leftHasBatteryStateOfCharge, boolean rightHasBatteryStateOfCharge);
}
