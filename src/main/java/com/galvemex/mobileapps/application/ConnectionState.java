/*
 * Per-side connection states as delivered to HiConnectionObserver, with five distinct kinds of
 * DISCONNECTED among the eight values.
 */
package com.galvemex.mobileapps.application;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    DISCONNECTED_IDLE,
    DISCONNECTED_CHARGING,
    DISCONNECTED_GAVE_UP,
    DISCONNECTED_RETRY_IN_PROGRESS
}
