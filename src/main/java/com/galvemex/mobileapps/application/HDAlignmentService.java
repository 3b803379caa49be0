/*
 * Abstract service offering only observer registration; conflicts reach callers solely through
 * HDAlignmentServiceObserver.
 */
package com.galvemex.mobileapps.application;

public abstract class HDAlignmentService {
    public abstract void registerObserverAsync(HDAlignmentServiceObserver observer);
    public abstract void unregisterObserverAsync(HDAlignmentServiceObserver observer);
}
