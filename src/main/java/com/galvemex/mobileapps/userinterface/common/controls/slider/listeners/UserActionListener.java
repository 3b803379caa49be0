/*
 * Callback that receives an int action code and returns a boolean.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider.listeners;

public interface UserActionListener {
    boolean onUserAction(int action);
}
