/*
 * HI is the only event category an Event can carry.
 */
package com.galvemex.mobileapps.application.impl.EventReport;

public enum Category {
    HI
}
