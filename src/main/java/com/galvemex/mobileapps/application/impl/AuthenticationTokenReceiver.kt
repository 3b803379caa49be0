/*
 * Turns a get-token observer callback into a call of the given lambda, passing each token, null
 * included, straight through.
 */
package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.requiredinterface.AuthenticationServiceGetTokenObserver
import com.galvemex.mobileapps.requiredinterface.AuthenticationToken

class AuthenticationTokenReceiver(private val callback: (AuthenticationToken?) -> Unit) : AuthenticationServiceGetTokenObserver() {
    override fun onGetToken(token: AuthenticationToken?) = callback(token)
}
