/*
 * Callback that receives a control's new value as a float.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider.listeners;

public interface OnControlValueChangedListener {
    void onValueChanged(float newValue);
}
