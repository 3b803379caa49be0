/*
 * Abstract timer factory type; it declares no members.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class TimerFactory {
}
