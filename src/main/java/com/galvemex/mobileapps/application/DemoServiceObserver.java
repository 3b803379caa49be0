/*
 * Callback receiving whether demo is enabled plus whether enabling and disabling may currently be
 * requested.
 */
package com.galvemex.mobileapps.application;

public abstract class DemoServiceObserver {
    public abstract void onStateChanged(boolean isDemoEnabled, SetEnabledCanExecute setIsDemoEnabledCanExecute);
}
