/*
 * Gives the constant's name in lower case; Locale.ROOT keeps the result the same in every device
 * language.
 */
package com.galvemex.mobileapps.analytics;

import java.util.Locale;

public final class ManualScreenNameParser {
    public static String toString(ManualScreenName screenName) {
        return screenName.name().toLowerCase(Locale.ROOT);
    }
}
