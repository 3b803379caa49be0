/*
 * Program types; AUTO is the only constant declared.
 */
package com.galvemex.mobileapps.application;

public enum ProgramType {
    AUTO
}
