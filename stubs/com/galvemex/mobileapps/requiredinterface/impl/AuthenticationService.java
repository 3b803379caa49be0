package com.galvemex.mobileapps.requiredinterface.impl;

import com.galvemex.mobileapps.requiredinterface.AuthenticationServiceGetTokenObserver;
import com.galvemex.mobileapps.requiredinterface.AuthenticationToken;

import java.util.UUID;

/**
 * Stand-in for the sign-in service that issues the token the data logger sends with its event
 * reports: it signs in once per run and hands that session's token to every caller.
 */
public final class AuthenticationService extends com.galvemex.mobileapps.requiredinterface.AuthenticationService {
    private final String token = "Bearer " + UUID.randomUUID();

    @Override
    public void getTokenAsync(AuthenticationServiceGetTokenObserver observer) {
        observer.onGetToken(new AuthenticationToken(token));
    }
}
