/*
 * Callback whose flags are boxed Booleans, so auto-on, adaptive bandwidth and factory state may
 * each arrive as null; each setting comes paired with set and sync can-execute states.
 */
package com.galvemex.mobileapps.application;

public abstract class DeviceConfigServiceObserver {
    public abstract void onStateChanged(Boolean isAutoOn, CanExecuteState setAutoOnOutCanExecute, CanExecuteState syncAutoOnOutCanExecute, Boolean isAdaptiveBandwidthEnabled, CanExecuteState setAdaptiveBandwidthCanExecute, CanExecuteState syncAdaptiveBandwidthCanExecute, Boolean isFactoryState);
}
