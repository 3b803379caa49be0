/*
 * Kinds of network connection; WIFI, WWAN and OTHER count as an internet connection.
 */
package com.galvemex.mobileapps.platformabstraction;

public enum WebConnectionType {
    UNKNOWN,
    NOT_CONNECTED,
    WIFI,
    WWAN,
    OTHER
}
