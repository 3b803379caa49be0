/*
 * Callback pair for selecting and leaving a control's minimum value.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider.listeners;

public interface OnControlMinValueSelectedListener {
    void onMinValueSelected();

    void onMinValueUnselected();
}
