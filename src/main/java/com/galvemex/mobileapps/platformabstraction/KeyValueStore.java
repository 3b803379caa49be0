/*
 * Abstract typed key-value store for booleans, strings and dates. Each retrieve takes the default
 * to fall back on, and each store returns a boolean. Keys can also be tested, listed, removed one
 * at a time or cleared together.
 */
package com.galvemex.mobileapps.platformabstraction;

import java.util.ArrayList;
import java.util.Date;

public abstract class KeyValueStore {
    public abstract boolean hasKey(String key);

    public abstract void removeKey(String key);

    public abstract void clear();

    public abstract boolean retrieveBool(String key, boolean defaultValue);

    public abstract boolean storeBool(String key, boolean value);

    public abstract String retrieveString(String key, String defaultValue);

    public abstract boolean storeString(String key, String value);

    public abstract Date retrieveDate(String key, Date defaultValue);

    public abstract boolean storeDate(String key, Date value);

    public abstract ArrayList<String> getAllKeys();
}
