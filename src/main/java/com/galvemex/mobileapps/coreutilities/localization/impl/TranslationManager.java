package com.galvemex.mobileapps.coreutilities.localization.impl;

import android.content.Context;

import java.util.Locale;

/**
 * String resources by name. An enum value's name is its class name and constant in lower case
 * (programtype_auto), followed by _alternatemeaning where one is given and such a string exists.
 * A name without a string comes back as it is.
 */
public final class TranslationManager extends com.galvemex.mobileapps.coreutilities.localization.TranslationManager {
    private final Context context;

    public TranslationManager(Context context) {
        this.context = context;
    }

    @Override
    public String translate(String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }

    @Override
    public String translate(Enum<?> value) {
        return translate(value, "");
    }

    @Override
    public String translate(Enum<?> value, String alternateMeaning) {
        String key = (value.getDeclaringClass().getSimpleName() + "_" + value.name()).toLowerCase(Locale.ROOT);
        if (alternateMeaning != null && !alternateMeaning.isEmpty()) {
            String alternate = key + "_" + alternateMeaning.toLowerCase(Locale.ROOT);
            if (context.getResources().getIdentifier(alternate, "string", context.getPackageName()) != 0) return translate(alternate);
        }
        return translate(key);
    }
}
