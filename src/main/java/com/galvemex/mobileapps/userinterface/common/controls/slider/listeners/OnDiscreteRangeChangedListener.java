/*
 * Callback that receives the new DiscreteRange when a control's range changes.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider.listeners;

import com.galvemex.mobileapps.application.DiscreteRange;

public interface OnDiscreteRangeChangedListener {
    void onDiscreteRangeChanged(DiscreteRange newRange);
}
