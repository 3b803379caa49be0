/*
 * Reports and switches demo mode. The reported state is just the fitting's demo flag, and the
 * dispatch lambda derives the enable/disable availability from it. setIsEnabledAsync changes the
 * flag in a queued task rather than on the caller's thread.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.DemoServiceObserver;
import com.galvemex.mobileapps.application.SetEnabledCanExecute;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

/**
 * Demo mode: the fitting serves its built-in demo pair instead of the paired aids.
 */
public final class DemoService extends com.galvemex.mobileapps.application.DemoService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;
    private final Observers<DemoServiceObserver> observers;

    public DemoService(Fitting fitting, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.queue = queue;
        observers = new Observers<>(queue, () -> new Object[]{fitting.isDemo()},
                (o, s) -> o.onStateChanged((Boolean) s[0], new SetEnabledCanExecute(!(Boolean) s[0], (Boolean) s[0])));
        fitting.addListener(observers::changed);
    }

    @Override
    public void registerObserverAsync(DemoServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(DemoServiceObserver observer) { observers.unregister(observer); }

    @Override
    public void setIsEnabledAsync(boolean isEnabled) { queue.enqueue(() -> fitting.setDemo(isEnabled)); }
}
