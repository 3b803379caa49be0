/*
 * Keys naming the translation strategies a service can report to its observers.
 */
package com.galvemex.mobileapps.userinterface;

public enum TranslationStrategyKey {
    PALIO3_STRATEGY30,
    PALIO3_STRATEGY30_SKY
}
