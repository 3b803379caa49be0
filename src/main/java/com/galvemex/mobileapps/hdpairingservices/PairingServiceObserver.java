/*
 * Pairing callbacks: a result per side, a history change once pairing completes, and confirmation
 * that earlier pairings were removed.
 */
package com.galvemex.mobileapps.hdpairingservices;

public abstract class PairingServiceObserver {
    public PairingServiceObserver() {
    }

    public abstract void onPairDeviceResult(PairingResult pairingResult);

    public abstract void pairingHistoryChanged(PairingHistory pairingHistory);

    public abstract void previousPairingsRemoved();
}
