/*
 * Reason attached to a PairingResult; NONE goes with a successful pairing.
 */
package com.galvemex.mobileapps.hdpairingservices;

public enum PairingErrorCode {
    NONE,
    REMOTE_NOT_PAIRABLE
}
