/*
 * Abstract service to activate one Program; the outcome and the program lists come back through
 * ProgramServiceObserver.
 */
package com.galvemex.mobileapps.application;

public abstract class ProgramService {
    public abstract void registerObserverAsync(ProgramServiceObserver observer);
    public abstract void unregisterObserverAsync(ProgramServiceObserver observer);
    public abstract void setActiveProgramAsync(Program program);
}
