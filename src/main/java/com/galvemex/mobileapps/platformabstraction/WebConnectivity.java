/*
 * Abstract view of network connectivity. It reports whether the internet is reachable and which
 * connection type is active. Observers register and unregister here to hear about changes.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class WebConnectivity {
    public abstract void registerObserver(WebConnectivityObserver observer);

    public abstract void unregisterObserver(WebConnectivityObserver observer);

    public abstract boolean getIsConnectedToInternet();

    public abstract WebConnectionType getInternetConnectionType();
}
