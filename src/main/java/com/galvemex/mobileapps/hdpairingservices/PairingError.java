/*
 * Errors passed to discovery and adapter observers and shown by the pairing workflow.
 */
package com.galvemex.mobileapps.hdpairingservices;

public enum PairingError {
    LOCATION_PERMISSION_DENIED,
    DISCOVERY_FAILED
}
