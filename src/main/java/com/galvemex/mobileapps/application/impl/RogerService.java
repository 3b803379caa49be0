/*
 * Reports Roger licences and Roger status for each side to observers, recomputed from the
 * fitting's connected devices each time the fitting signals a change. The constructor's supplier
 * builds a four-slot snapshot of left licences, right licences, left status and right status, and
 * the consumer casts the slots back in that order. The service holds no fitting or queue field, so
 * observing is all it offers.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.RogerLicense;
import com.galvemex.mobileapps.application.RogerServiceObserver;
import com.galvemex.mobileapps.application.RogerStatus;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.ArrayList;

/**
 * Roger licences and status of each connected aid; none and inactive for any other side.
 */
public final class RogerService extends com.galvemex.mobileapps.application.RogerService {
    private final Observers<RogerServiceObserver> observers;

    @SuppressWarnings("unchecked")
    public RogerService(Fitting fitting, SequentialDispatchQueue queue) {
        observers = new Observers<>(queue, () -> {
            HearingDevice left = fitting.getConnected(Side.LEFT), right = fitting.getConnected(Side.RIGHT);
            return new Object[]{licenses(left), licenses(right), status(left), status(right)};
        }, (o, s) -> o.onStateChanged((ArrayList<RogerLicense>) s[0], (ArrayList<RogerLicense>) s[1], (RogerStatus) s[2], (RogerStatus) s[3]));
        fitting.addListener(observers::changed);
    }

    private static ArrayList<RogerLicense> licenses(HearingDevice device) {
        ArrayList<RogerLicense> licenses = new ArrayList<>();
        // A null device yields an empty list, never null, and each licence name becomes one
        // RogerLicense.
        if (device != null) for (String name : device.getRogerLicenses()) licenses.add(new RogerLicense(name));
        return licenses;
    }

    private static RogerStatus status(HearingDevice device) {
        // A null device counts as inactive, the same as a device that reports Roger off.
        return device != null && device.isRogerActive() ? RogerStatus.ACTIVE : RogerStatus.INACTIVE;
    }

    @Override
    public void registerObserverAsync(RogerServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(RogerServiceObserver observer) { observers.unregister(observer); }
}
