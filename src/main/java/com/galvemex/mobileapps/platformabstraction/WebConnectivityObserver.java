/*
 * Callback that receives the new connection type when connectivity changes.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class WebConnectivityObserver {
    public abstract void onConnectivityStateChanged(WebConnectionType connectionType);
}
