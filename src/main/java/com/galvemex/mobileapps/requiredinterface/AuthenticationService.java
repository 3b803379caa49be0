/*
 * Abstract service that fetches a token asynchronously and hands it to an observer.
 */
package com.galvemex.mobileapps.requiredinterface;

public abstract class AuthenticationService {
    public abstract void getTokenAsync(AuthenticationServiceGetTokenObserver observer);
}
