/*
 * All state here (observers, results, paired and requested) is touched only from tasks on the
 * SequentialDispatchQueue, and bond callbacks are moved onto that queue before bonded runs.
 * startPairingAsync resets the state and starts a bond per requested side. bonded records each
 * outcome and, once the count of results reaches requested, hands the paired aids to the fitting.
 * removePreviousPairingsAsync empties the fitting's paired devices regardless of any pairing in
 * progress.
 */
package com.galvemex.mobileapps.hdpairingservices.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.galvemex.deviceabstraction.HearingDeviceHost;
import com.galvemex.deviceabstraction.broadcastreceivers.BondReceiver;
import com.galvemex.mobileapps.application.impl.Fitting;
import com.galvemex.mobileapps.deviceabstractionhardware.BleDeviceBondingObserverCallback;
import com.galvemex.mobileapps.deviceabstractionhardware.BleDeviceBondingStatus;
import com.galvemex.mobileapps.deviceabstractionhardware.DeviceIdentity;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.deviceabstractionhardware.LogService;
import com.galvemex.mobileapps.hdpairingservices.DeviceInfo;
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo;
import com.galvemex.mobileapps.hdpairingservices.PairingErrorCode;
import com.galvemex.mobileapps.hdpairingservices.PairingHistory;
import com.galvemex.mobileapps.hdpairingservices.PairingResult;
import com.galvemex.mobileapps.hdpairingservices.PairingServiceObserver;
import com.galvemex.mobileapps.hdpairingservices.PairingStatus;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs the requested sides of a discovered fitting: each aid is bonded through its
 * BluetoothDevice, a BondReceiver hears the outcome, a bonded aid is connected. Each side's
 * result (PAIRED, or PAIRING_FAILED with the error code) goes to the observers, and those that
 * register later get the results of the current pairing at once. When every side has its result,
 * the paired aids become the fitting.
 */
public final class PairingServiceAsync extends com.galvemex.mobileapps.hdpairingservices.PairingServiceAsync {
    private final Context context;
    private final SequentialDispatchQueue queue;
    private final Fitting fitting;
    private final LogService logService;
    private final List<PairingServiceObserver> observers = new ArrayList<>();
    /**
     * Results of the current pairing in arrival order. They are kept after completion so late
     * observers get them replayed, and are cleared only when the next pairing starts.
     */
    private final List<PairingResult> results = new ArrayList<>();
    /**
     * Aids that bonded successfully in the current pairing, passed to fitting.setPairedDevices as
     * this list.
     */
    private final List<HearingDevice> paired = new ArrayList<>();
    /**
     * Number of sides asked for in the current pairing; the pairing is complete when results
     * reaches this count. Example: with two sides requested, one bonding and one failing,
     * completion happens on the second result with paired holding one aid.
     */
    private int requested;

    public PairingServiceAsync(Context context, SequentialDispatchQueue queue, Fitting fitting, LogService logService) {
        this.context = context;
        this.queue = queue;
        this.fitting = fitting;
        this.logService = logService;
    }

    @Override
    public void startPairingAsync(FittingDevicesInfo fittingDevicesInfo) {
        queue.enqueue(() -> {
            // Clearing first means results of an earlier pairing are neither replayed nor counted
            // toward this one.
            results.clear();
            paired.clear();
            requested = fittingDevicesInfo.getDeviceInfos().size();
            for (DeviceInfo deviceInfo : fittingDevicesInfo.getDeviceInfos()) {
                // Each side's aid is looked up through the discovery service's find, using the
                // fitting's handle and the side.
                bond(DiscoveryServiceAsync.find(fittingDevicesInfo.getHandleId(), deviceInfo.getSide()));
            }
        });
    }

    private void bond(HearingDeviceHost.Aid aid) {
        // getRemoteDevice builds the platform device from the aid's address; the BondReceiver then
        // watches that device's bond outcome.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(aid.getAddress());
        BondReceiver receiver = new BondReceiver(logService, context, device);
        receiver.registerObserver(new BleDeviceBondingObserverCallback() {
            @Override
            public void onBonded(BleDeviceBondingStatus status, DeviceIdentity deviceIdentity) {
                // The observer unregisters itself on the first outcome, so each bond attempt leads
                // to at most one bonded call.
                receiver.unregisterObserver(this);
                // This callback runs on the receiver's thread, so the work is moved onto the queue
                // before any shared state is touched.
                queue.enqueue(() -> bonded(aid, status));
            }
        });
        // createBond starts platform bonding, and answerBond is called right after with the same
        // context and device.
        device.createBond();
        aid.answerBond(context, device);
    }

    private void bonded(HearingDevice aid, BleDeviceBondingStatus status) {
        PairingResult result;
        if (status == BleDeviceBondingStatus.SUCCESS) {
            // A bonded aid is connected at once and counted as paired before observers hear
            // PAIRED.
            aid.connect();
            paired.add(aid);
            result = new PairingResult(aid.getSide(), PairingStatus.PAIRED, PairingErrorCode.NONE);
        } else {
            // Every status other than SUCCESS is reported as REMOTE_NOT_PAIRABLE.
            result = new PairingResult(aid.getSide(), PairingStatus.PAIRING_FAILED, PairingErrorCode.REMOTE_NOT_PAIRABLE);
        }
        results.add(result);
        for (PairingServiceObserver observer : new ArrayList<>(observers)) observer.onPairDeviceResult(result);
        // Completion acts only when results reaches requested. If every side failed, the fitting
        // is left untouched and no history change is sent.
        if (results.size() == requested && !paired.isEmpty()) {
            fitting.setPairedDevices(paired);
            for (PairingServiceObserver observer : new ArrayList<>(observers)) observer.pairingHistoryChanged(new PairingHistory());
        }
    }

    @Override
    public void removePreviousPairingsAsync() {
        queue.enqueue(() -> {
            // Empties the fitting's paired devices; the last pairing's results stay in place for
            // replay.
            fitting.setPairedDevices(new ArrayList<>());
            for (PairingServiceObserver observer : new ArrayList<>(observers)) observer.previousPairingsRemoved();
        });
    }

    @Override
    public void registerObserverAsync(PairingServiceObserver observer) {
        queue.enqueue(() -> {
            if (!observers.contains(observer)) observers.add(observer);
            // Replays results even to an observer that was already registered, so a repeated
            // registration hears them twice.
            for (PairingResult result : results) observer.onPairDeviceResult(result);
        });
    }

    @Override
    public void unregisterObserverAsync(PairingServiceObserver observer) {
        queue.enqueue(() -> observers.remove(observer));
    }
}
