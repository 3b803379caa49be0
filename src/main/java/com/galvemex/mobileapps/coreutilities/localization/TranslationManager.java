/*
 * Contract for turning string keys and enum values, optionally with an alternate meaning, into
 * display text.
 */
package com.galvemex.mobileapps.coreutilities.localization;

public abstract class TranslationManager {
    public abstract String translate(String key);

    public abstract String translate(Enum<?> value);

    public abstract String translate(Enum<?> value, String alternateMeaning);
}
