/*
 * Immutable name and value pair that the impl observer hands to AnalyticsLogger.setUserProperty;
 * neither is checked for null.
 */
package com.galvemex.mobileapps.analytics;

public final class UserProperty {
    private final String name;
    private final String value;

    public UserProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
