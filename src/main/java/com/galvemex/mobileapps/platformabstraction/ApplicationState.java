/*
 * The two visibility states an application state provider reports.
 */
package com.galvemex.mobileapps.platformabstraction;

public enum ApplicationState {
    FOREGROUND,
    BACKGROUND
}
