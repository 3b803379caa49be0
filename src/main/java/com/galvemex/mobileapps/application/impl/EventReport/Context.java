/*
 * Wraps the EndUser part of an event report's context.
 */
package com.galvemex.mobileapps.application.impl.EventReport;

public final class Context {
    private final EndUser endUser;

    public Context(EndUser endUser) {
        this.endUser = endUser;
    }
}
