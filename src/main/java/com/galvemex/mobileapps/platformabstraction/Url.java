/*
 * Abstract URL wrapper that gives back its string form.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class Url {
    public abstract String getUrlString();
}
