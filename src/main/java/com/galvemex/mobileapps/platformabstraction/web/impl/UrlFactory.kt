/*
 * Wraps a URL string unchanged in a Url object, which returns the string exactly as it was given.
 */
package com.galvemex.mobileapps.platformabstraction.web.impl

class UrlFactory : com.galvemex.mobileapps.platformabstraction.UrlFactory() {
    override fun createUrl(urlString: String): com.galvemex.mobileapps.platformabstraction.Url = Url(urlString)
}

class Url(private val value: String) : com.galvemex.mobileapps.platformabstraction.Url() {
    override fun getUrlString(): String = value
}
