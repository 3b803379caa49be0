/*
 * Callback with a DiscreteRange and an enabled flag for each side, plus separate increase and
 * decrease can-execute states for left and right.
 */
package com.galvemex.mobileapps.application;

public abstract class ProgressiveLevelServiceObserver {
    public abstract void onStateChanged(DiscreteRange leftRange, DiscreteRange rightRange, boolean leftEnabled, boolean rightEnabled, CanExecuteState leftIncreaseStepCanExecute, CanExecuteState leftDecreaseStepCanExecute, CanExecuteState rightIncreaseStepCanExecute, CanExecuteState rightDecreaseStepCanExecute);
}
