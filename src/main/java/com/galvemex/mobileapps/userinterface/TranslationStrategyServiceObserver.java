/*
 * Callback that receives a translation strategy key when the service's state changes.
 */
package com.galvemex.mobileapps.userinterface;

public abstract class TranslationStrategyServiceObserver {
    public TranslationStrategyServiceObserver() {
    }

    public abstract void onStateChanged(TranslationStrategyKey automatTranslationKey);
}
