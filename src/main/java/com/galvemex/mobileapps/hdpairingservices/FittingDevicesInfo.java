/*
 * Holds one fitting: its handle id, used with a side to look up the aid, and the device info of
 * each side in it.
 */
package com.galvemex.mobileapps.hdpairingservices;

import java.util.ArrayList;

public final class FittingDevicesInfo {
    private final int handleId;
    private final ArrayList<DeviceInfo> deviceInfos;

    public FittingDevicesInfo(int handleId, ArrayList<DeviceInfo> deviceInfos) {
        this.handleId = handleId;
        this.deviceInfos = deviceInfos;
    }

    public int getHandleId() {
        return handleId;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show through.
     */
    public ArrayList<DeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }
}
