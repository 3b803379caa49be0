/*
 * Three states declared as OK, WARNING, EOL; ordinal() follows that order.
 */
package com.galvemex.mobileapps.application;

public enum BatteryState {
    OK,
    WARNING,
    EOL
}
