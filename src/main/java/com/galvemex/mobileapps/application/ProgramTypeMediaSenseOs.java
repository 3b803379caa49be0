/*
 * Declares no constants, so a variable of this type can only be null.
 */
package com.galvemex.mobileapps.application;

public enum ProgramTypeMediaSenseOs {
}
