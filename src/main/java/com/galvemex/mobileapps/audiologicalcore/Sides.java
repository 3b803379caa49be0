package com.galvemex.mobileapps.audiologicalcore;

/**
 * A set of sides. The order is part of the contract: toInt() uses the ordinal.
 */
public enum Sides {
    NOT_SET,
    LEFT,
    RIGHT,
    BOTH
}
