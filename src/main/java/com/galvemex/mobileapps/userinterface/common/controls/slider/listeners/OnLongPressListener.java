/*
 * Callback with no arguments that fires on a long press.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider.listeners;

public interface OnLongPressListener {
    void onLongPress();
}
