/*
 * Abstract logger that writes a message at a level and holds a settable list of levels to exclude.
 */
package com.galvemex.mobileapps.platformabstraction;

import java.util.ArrayList;

public abstract class PlatformLogger {
    public abstract void log(LogLevel level, String message);

    public abstract ArrayList<LogLevel> getExcludeFilter();

    public abstract void setExcludeFilter(ArrayList<LogLevel> excludeFilter);
}
