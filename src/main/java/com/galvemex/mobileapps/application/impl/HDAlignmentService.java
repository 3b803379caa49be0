/*
 * Reports which settings differ between the two aids while both are connected. A Fitting change
 * only calls Observers.changed, which runs the state supplier on the queue. It then compares the
 * new HDAlignmentConflict set with the last one and notifies observers only when they differ.
 * Registering delivers the current set at once.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.HDAlignmentConflict;
import com.galvemex.mobileapps.application.HDAlignmentServiceObserver;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.HashSet;

/**
 * What differs between the two connected aids: active program, auto-on, volume, mic attenuation,
 * program list (STATIC_PROGRAM_SEQUENCE), Roger licences.
 */
public final class HDAlignmentService extends com.galvemex.mobileapps.application.HDAlignmentService {
    private final Observers<HDAlignmentServiceObserver> observers;

    public HDAlignmentService(Fitting fitting, SequentialDispatchQueue queue) {
        observers = new Observers<>(queue, () -> {
            HashSet<HDAlignmentConflict> conflicts = new HashSet<>();
            HearingDevice left = fitting.getConnected(Side.LEFT), right = fitting.getConnected(Side.RIGHT);
            // If either side is missing or not connected, the set stays empty, so observers see no
            // conflicts. Example: volume steps 3 and 5 with everything else equal give {VOLUME}.
            if (left != null && right != null) {
                if (left.getActiveProgram() != right.getActiveProgram()) conflicts.add(HDAlignmentConflict.ACTIVE_PROGRAM);
                if (left.isAutoOn() != right.isAutoOn()) conflicts.add(HDAlignmentConflict.AUTO_ON_OUT_OF_CHARGER);
                if (left.getVolumeStep() != right.getVolumeStep()) conflicts.add(HDAlignmentConflict.VOLUME);
                if (left.isMicAttenuated() != right.isMicAttenuated()) conflicts.add(HDAlignmentConflict.MIC_ATTENUATION);
                if (!left.getPrograms().equals(right.getPrograms())) conflicts.add(HDAlignmentConflict.STATIC_PROGRAM_SEQUENCE);
                if (!left.getRogerLicenses().equals(right.getRogerLicenses())) conflicts.add(HDAlignmentConflict.ROGER_LICENSES);
            }
            // The set is the single slot of the state array. Observers compares HashSets by
            // content, so an unchanged set sends nothing.
            return new Object[]{conflicts};
        }, (o, s) -> o.onStateChanged((HashSet<HDAlignmentConflict>) s[0]));
        fitting.addListener(observers::changed);
    }

    @Override
    public void registerObserverAsync(HDAlignmentServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(HDAlignmentServiceObserver observer) { observers.unregister(observer); }
}
