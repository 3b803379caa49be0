/*
 * Abstract service whose observers, registered and unregistered asynchronously, learn the
 * translation strategy key.
 */
package com.galvemex.mobileapps.userinterface;

public abstract class TranslationStrategyService {
    public abstract void registerObserverAsync(TranslationStrategyServiceObserver observer);

    public abstract void unregisterObserverAsync(TranslationStrategyServiceObserver observer);
}
