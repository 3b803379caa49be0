/*
 * Abstract query for whether the app is in the foreground or the background.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class ApplicationStateProvider {
    public abstract ApplicationState getApplicationState();
}
