/*
 * Stores booleans, strings and dates in SharedPreferences. Every write goes through one editor
 * made at construction and is committed synchronously, so each store call returns whether the
 * write succeeded. A date is kept as epoch milliseconds under a long, and every read goes directly
 * to the preferences.
 */
package com.galvemex.mobileapps.platformabstraction.storage.impl;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class KeyValueStore extends com.galvemex.mobileapps.platformabstraction.KeyValueStore {
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public KeyValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
        // This single editor is shared by every write. Each commit applies whatever has been
        // queued on it since the previous commit.
        this.editor = preferences.edit();
    }

    public boolean hasKey(String key) {
        return this.preferences.contains(key);
    }

    public void removeKey(String key) {
        this.editor.remove(key).commit();
    }

    public void clear() {
        this.editor.clear().commit();
    }

    public boolean retrieveBool(String key, boolean defaultValue) throws ClassCastException {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public boolean storeBool(String key, boolean value) {
        return this.editor.putBoolean(key, value).commit();
    }

    public String retrieveString(String key, String defaultValue) throws ClassCastException {
        return this.preferences.getString(key, defaultValue);
    }

    public boolean storeString(String key, String value) {
        return this.editor.putString(key, value).commit();
    }

    public Date retrieveDate(String key, Date defaultValue) throws ClassCastException {
        // defaultValue must not be null, because its getTime is evaluated even when the key
        // exists. For example, a stored 1000 gives new Date(1000). A key holding a non-long value
        // throws ClassCastException.
        long time = this.preferences.getLong(key, defaultValue.getTime());
        return new Date(time);
    }

    public boolean storeDate(String key, Date value) {
        return this.editor.putLong(key, value.getTime()).commit();
    }

    public ArrayList<String> getAllKeys() {
        Map<String, ?> allKeys = this.preferences.getAll();
        ArrayList<String> keys = new ArrayList<String>();
        // The keys are copied into a new list, so changing the returned list does not touch the
        // preferences.
        keys.addAll(allKeys.keySet());
        return keys;
    }
}
