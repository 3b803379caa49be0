/*
 * Forwards device-layer debug and error messages to the platform logger as one "tag: message" line
 * at the matching level. Debug maps to DEBUGGING and error maps to ERROR.
 */
package com.galvemex.mobileapps.deviceabstractionhardware.impl;

import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;

/**
 * The device layer's log, written to the platform logger.
 */
public final class LogService extends com.galvemex.mobileapps.deviceabstractionhardware.LogService {
    private final PlatformLogger logger;

    public LogService(PlatformLogger logger) {
        this.logger = logger;
    }

    @Override
    public void debug(String tag, String message) {
        // String concatenation turns a null tag or message into the text null instead of failing.
        logger.log(LogLevel.DEBUGGING, tag + ": " + message);
    }

    @Override
    public void error(String tag, String message) {
        logger.log(LogLevel.ERROR, tag + ": " + message);
    }
}
