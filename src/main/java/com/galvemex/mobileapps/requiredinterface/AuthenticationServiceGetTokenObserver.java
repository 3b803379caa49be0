/*
 * Callback that receives the token when an asynchronous token request completes.
 */
package com.galvemex.mobileapps.requiredinterface;

public abstract class AuthenticationServiceGetTokenObserver {
    public AuthenticationServiceGetTokenObserver() {
    }

    public abstract void onGetToken(AuthenticationToken token);
}
