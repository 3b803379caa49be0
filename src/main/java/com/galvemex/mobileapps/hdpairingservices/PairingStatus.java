/*
 * Outcome of pairing one side, carried in a PairingResult.
 */
package com.galvemex.mobileapps.hdpairingservices;

public enum PairingStatus {
    PAIRED,
    PAIRING_FAILED
}
