/*
 * Immutable license holding only its name string, stored as passed.
 */
package com.galvemex.mobileapps.application;

public final class RogerLicense {
    private final String name;

    public RogerLicense(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
