/*
 * Log severities from errors down to verbose, used both for logging and for exclude filters.
 */
package com.galvemex.mobileapps.platformabstraction;

public enum LogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUGGING,
    VERBOSE
}
