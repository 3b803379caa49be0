/*
 * One call carries the available sides, ranges for left, right and both, a range-mismatch flag,
 * and the can-execute states for setting steps and syncing.
 */
package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Sides;

public abstract class AttenuatingVolumeServiceObserver {
    public abstract void onStateChanged(Sides availableSides, AttenuatedDiscreteRange left, AttenuatedDiscreteRange right, AttenuatedDiscreteRange both, boolean isRangeMismatch, CanExecuteActionSideCollection setStepCanExecute, CanExecuteState syncCanExecute);
}
