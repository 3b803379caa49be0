/*
 * One-shot callback with the fitting last passed to startPairingAsync; null before any pairing was
 * started.
 */
package com.galvemex.mobileapps.hdpairinguserinterface;

import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo;

public abstract class PairingWorkflowServiceGetPairingDevicesObserver {
    public PairingWorkflowServiceGetPairingDevicesObserver() {
    }

    public abstract void onGetPairingDevices(FittingDevicesInfo fittingDevicesInfo);
}
