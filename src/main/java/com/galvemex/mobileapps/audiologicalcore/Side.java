/*
 * The two single sides a device can be on: left and right.
 */
package com.galvemex.mobileapps.audiologicalcore;

public enum Side {
    LEFT,
    RIGHT
}
