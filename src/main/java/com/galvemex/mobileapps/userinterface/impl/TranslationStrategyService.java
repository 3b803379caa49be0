/*
 * Reports to observers a translation strategy that is always PALIO3_STRATEGY30; nothing in this
 * class calls the helper's change path, so that key is the only state ever sent. It travels as a
 * one-element Object array cast back in the notify lambda, and registration goes to the Observers
 * helper on the given queue.
 */
package com.galvemex.mobileapps.userinterface.impl;

import com.galvemex.mobileapps.application.impl.Observers;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;
import com.galvemex.mobileapps.userinterface.TranslationStrategyKey;
import com.galvemex.mobileapps.userinterface.TranslationStrategyServiceObserver;

/**
 * The translation strategy of the aids' automatic program.
 */
public final class TranslationStrategyService extends com.galvemex.mobileapps.userinterface.TranslationStrategyService {
    private final Observers<TranslationStrategyServiceObserver> observers;

    public TranslationStrategyService(SequentialDispatchQueue queue) {
        observers = new Observers<>(queue, () -> new Object[]{TranslationStrategyKey.PALIO3_STRATEGY30}, (o, s) -> o.onStateChanged((TranslationStrategyKey) s[0]));
    }

    @Override
    public void registerObserverAsync(TranslationStrategyServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(TranslationStrategyServiceObserver observer) { observers.unregister(observer); }
}
