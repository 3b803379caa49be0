package com.galvemex.mobileapps.userinterface.pairingworkflow.controls;

/**
 * Pairing state of one side as the connecting screen shows it.
 */
public enum ConnectionState {
    None,
    Connecting,
    ConnectionSuccessful,
    ConnectionFailed
}
