/*
 * Wraps an int key; lacking equals, equal keys in distinct instances compare unequal.
 */
package com.galvemex.mobileapps.application;

public final class ForeignKeyDl {
    private final int key;

    public ForeignKeyDl(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
