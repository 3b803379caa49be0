/*
 * Abstract builder that turns a string into a platform Url object.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class UrlFactory {
    public abstract Url createUrl(String urlString);
}
