/*
 * Immutable holder of one authentication token string, fixed at construction.
 */
package com.galvemex.mobileapps.requiredinterface;

public final class AuthenticationToken {
    private final String token;

    public AuthenticationToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
