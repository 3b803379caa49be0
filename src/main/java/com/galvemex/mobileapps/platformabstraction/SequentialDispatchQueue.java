package com.galvemex.mobileapps.platformabstraction;

/**
 * Runs its operations one at a time, in the order they were enqueued, on a thread of its own.
 */
public abstract class SequentialDispatchQueue {
    public abstract void enqueue(Operation operation);
}
