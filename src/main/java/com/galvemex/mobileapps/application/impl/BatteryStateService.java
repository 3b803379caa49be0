/*
 * Reports, for each side, the battery state and charge of its connected aid, recomputed through
 * the Observers instance on every fitting change. The positions in the supplier's array match the
 * casts in the dispatch lambda. The last two flags tell whether each side has a connected aid. A
 * side without one gets null for both its state and its charge.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.BatteryState;
import com.galvemex.mobileapps.application.BatteryStateOfCharge;
import com.galvemex.mobileapps.application.BatteryStateServiceObserver;
import com.galvemex.mobileapps.application.BsocLevel;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

/**
 * Battery of each connected aid: its charge, and WARNING at 10 percent or less.
 */
public final class BatteryStateService extends com.galvemex.mobileapps.application.BatteryStateService {
    private final Observers<BatteryStateServiceObserver> observers;

    public BatteryStateService(Fitting fitting, SequentialDispatchQueue queue) {
        observers = new Observers<>(queue, () -> {
            HearingDevice left = fitting.getConnected(Side.LEFT), right = fitting.getConnected(Side.RIGHT);
            return new Object[]{state(left), state(right), charge(left), charge(right), left != null, right != null};
        }, (o, s) -> o.onStateChanged((BatteryState) s[0], (BatteryState) s[1], (BatteryStateOfCharge) s[2], (BatteryStateOfCharge) s[3], (Boolean) s[4], (Boolean) s[5]));
        fitting.addListener(observers::changed);
    }

    private static BatteryState state(HearingDevice device) {
        // The limit is inclusive: a level of 10 gives WARNING, and 11 gives OK.
        return device == null ? null : device.getBatteryLevel() <= 10 ? BatteryState.WARNING : BatteryState.OK;
    }

    private static BatteryStateOfCharge charge(HearingDevice device) {
        // The level is narrowed to a byte, which keeps any level from 0 to 127 unchanged.
        return device == null ? null : new BatteryStateOfCharge(new BsocLevel((byte) device.getBatteryLevel()));
    }

    @Override
    public void registerObserverAsync(BatteryStateServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(BatteryStateServiceObserver observer) { observers.unregister(observer); }
}
