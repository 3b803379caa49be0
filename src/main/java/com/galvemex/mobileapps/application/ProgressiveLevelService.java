/*
 * Abstract service that steps a progressive level up or down on one Side; per-side ranges and step
 * availability come back through ProgressiveLevelServiceObserver.
 */
package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Side;

public abstract class ProgressiveLevelService {
    public abstract void registerObserverAsync(ProgressiveLevelServiceObserver observer);
    public abstract void unregisterObserverAsync(ProgressiveLevelServiceObserver observer);
    public abstract void increaseStepAsync(Side side);
    public abstract void decreaseStepAsync(Side side);
}
