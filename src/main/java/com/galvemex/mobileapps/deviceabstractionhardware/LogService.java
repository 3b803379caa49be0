/*
 * Logging contract with debug and error levels, each taking a tag and a message.
 */
package com.galvemex.mobileapps.deviceabstractionhardware;

public abstract class LogService {
    public abstract void debug(String tag, String message);

    public abstract void error(String tag, String message);
}
