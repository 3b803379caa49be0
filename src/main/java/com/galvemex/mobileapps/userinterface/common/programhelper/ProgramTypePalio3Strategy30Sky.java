/*
 * Enum with a single constant, AUTO, as its only program type.
 */
package com.galvemex.mobileapps.userinterface.common.programhelper;

public enum ProgramTypePalio3Strategy30Sky {
    AUTO
}
