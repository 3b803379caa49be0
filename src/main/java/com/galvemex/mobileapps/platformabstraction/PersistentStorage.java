/*
 * Abstract byte storage addressed by key. Each call takes an error object, which the call fills in
 * when it fails.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class PersistentStorage {
    public abstract byte[] readElement(String key, PersistentStorageError error);

    public abstract void deleteElement(String key, PersistentStorageError error);

    public abstract boolean hasElement(String key, PersistentStorageError error);

    public abstract void writeElement(String key, byte[] data, PersistentStorageError error);
}
