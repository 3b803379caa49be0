/*
 * Abstract lookup of a persistent storage by its kind and topic name.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class PersistentStorageRepository {
    public abstract PersistentStorage getStorage(PersistentStorageType type, String topic);
}
