/*
 * Common base type, so one Event list can mix payload kinds.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload;

public abstract class Payload {
}
