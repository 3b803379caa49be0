/*
 * Persists the opt-out flag under a single key in the key-value store. It notifies registered
 * observers synchronously, on the caller's thread, only when a write changes the stored value.
 * Reads always go to the store, so the class holds no cached copy.
 */
package com.galvemex.mobileapps.applicationstaterepository.impl;

import com.galvemex.mobileapps.applicationstaterepository.UserConsentObserver;
import com.galvemex.mobileapps.platformabstraction.KeyValueStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the choice in the key-value store and tells the observers when it changes. Until the user
 * chooses, opt-out is on, so nothing is shared.
 */
public final class UserConsent extends com.galvemex.mobileapps.applicationstaterepository.UserConsent {
    private static final String OPT_OUT_ENABLED_KEY = "userConsentOptOutEnabled";
    private final KeyValueStore keyValueStore;
    /**
     * The copy-on-write list lets observers register or unregister during a notification without a
     * ConcurrentModificationException, since each loop works on a snapshot.
     */
    private final List<UserConsentObserver> observers = new CopyOnWriteArrayList<>();

    public UserConsent(KeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    @Override
    public boolean isOptOutEnabled() {
        return keyValueStore.retrieveBool(OPT_OUT_ENABLED_KEY, true);
    }

    @Override
    public void setOptOutEnabled(boolean value) {
        // The comparison happens before storing, so writing the same value again still stores it
        // but notifies nobody; e.g. a first setOptOutEnabled(true) on a fresh store matches the
        // default true and stays silent.
        boolean changed = value != isOptOutEnabled();
        keyValueStore.storeBool(OPT_OUT_ENABLED_KEY, value);
        if (changed) {
            for (UserConsentObserver observer : observers) {
                observer.onOptOutEnabledChanged(value);
            }
        }
    }

    @Override
    public void registerObserver(UserConsentObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterObserver(UserConsentObserver observer) {
        observers.remove(observer);
    }
}
