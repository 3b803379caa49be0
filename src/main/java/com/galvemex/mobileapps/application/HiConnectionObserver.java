/*
 * Callback with one ConnectionState per side and whether connectAsync may currently be called.
 */
package com.galvemex.mobileapps.application;

public abstract class HiConnectionObserver {
    public abstract void onConnectionStateChanged(ConnectionState leftConnectionState, ConnectionState rightConnectionState, boolean connectCanExecute);
}
