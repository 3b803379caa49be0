/*
 * The reasons a persistent storage call can fail: a missing key or failed device access.
 */
package com.galvemex.mobileapps.platformabstraction;

public enum PersistentStorageErrorType {
    KEY_NOT_FOUND,
    DEVICE_ACCESS_FAILED
}
