/*
 * Callback with left, right and both results plus per-ActionSide enable and sync can-execute
 * states.
 */
package com.galvemex.mobileapps.application;

public abstract class MicAttenuationServiceObserver {
    public abstract void onStateChanged(boolean leftResult, boolean rightResult, boolean bothResult, CanExecuteActionSideCollection enableCanExecute, CanExecuteState syncCanExecute);
}
