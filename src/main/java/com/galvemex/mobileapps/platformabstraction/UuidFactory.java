/*
 * Abstract source of newly generated UUIDs, returned as strings.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class UuidFactory {
    public abstract String generateUuid();
}
