/*
 * One-shot callback with the discovered fittings; the implementation passes an empty list, not
 * null, when none are found.
 */
package com.galvemex.mobileapps.hdpairingservices;

import java.util.ArrayList;

public abstract class DiscoveryServiceGetAllDiscoveredDevicesObserver {
    public DiscoveryServiceGetAllDiscoveredDevicesObserver() {
    }

    public abstract void onGetAllDiscoveredDevices(ArrayList<FittingDevicesInfo> discoveredDevices);
}
