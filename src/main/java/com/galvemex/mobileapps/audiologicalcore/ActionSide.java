/*
 * Where an action applies: the left side, the right side, or both at once.
 */
package com.galvemex.mobileapps.audiologicalcore;

public enum ActionSide {
    LEFT,
    RIGHT,
    BOTH
}
