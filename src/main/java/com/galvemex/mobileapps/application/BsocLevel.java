/*
 * Immutable signed byte, so the value always lies from -128 to 127.
 */
package com.galvemex.mobileapps.application;

public final class BsocLevel {
    private final byte value;

    public BsocLevel(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
