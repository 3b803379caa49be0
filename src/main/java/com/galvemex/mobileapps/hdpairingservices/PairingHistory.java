/*
 * Carries no data; its delivery only signals that the pairing history changed.
 */
package com.galvemex.mobileapps.hdpairingservices;

public final class PairingHistory {
}
