/*
 * Kinds of persistent storage: app data or cache data, each marked as excluded from backup.
 */
package com.galvemex.mobileapps.platformabstraction;

public enum PersistentStorageType {
    APP_DATA_NO_BACKUP,
    CACHE_DATA_NO_BACKUP
}
