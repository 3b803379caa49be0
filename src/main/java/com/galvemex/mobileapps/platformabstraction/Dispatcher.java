package com.galvemex.mobileapps.platformabstraction;

/**
 * Runs operations off the calling thread, in no fixed order.
 */
public abstract class Dispatcher {
    public abstract void dispatch(Operation operation);
}
