/*
 * Wraps a single int key in its own type.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

public final class ForeignKey {
    private final int key;

    public ForeignKey(int key) {
        this.key = key;
    }
}
