package com.galvemex.mobileapps.hdpairinguserinterface.impl;

import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo;
import com.galvemex.mobileapps.hdpairingservices.PairingError;
import com.galvemex.mobileapps.hdpairingservices.PairingServiceAsync;
import com.galvemex.mobileapps.hdpairingservices.impl.BluetoothAdapterServiceAsync;
import com.galvemex.mobileapps.hdpairingservicesfactories.ServiceFactory;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowObserver;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowServiceGetPairingDevicesObserver;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowServiceGetPairingErrorObserver;
import com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep;
import com.galvemex.mobileapps.platformabstraction.LocationServicesManager;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.ArrayList;
import java.util.List;

import static com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowStep.*;

/**
 * The pairing workflow: the full one starts at the privacy policy, the pairing-only one at the
 * first needed step from enabling Bluetooth. Steps follow the enum's order; moving skips those
 * not needed (enable Bluetooth while the adapter is on, enable location unless
 * LocationServicesManager needs it and it is off). Moving on from connecting finishes the
 * workflow. The error step remembers the step it came from: moving on retries that step (from
 * enabling Bluetooth where it came later). Observers hear the current step on registration while
 * a workflow runs and after each change, and hear when it finishes.
 */
public final class PairingWorkflowService extends com.galvemex.mobileapps.hdpairinguserinterface.PairingWorkflowService {
    private final PairingServiceAsync pairingService;
    private final LocationServicesManager locationServicesManager;
    private final SequentialDispatchQueue queue;
    private final List<PairingWorkflowObserver> observers = new ArrayList<>();
    private PairingWorkflowStep step;
    private PairingWorkflowStep errorOrigin;
    private PairingError pairingError;
    private FittingDevicesInfo pairingDevices;

    public PairingWorkflowService(ServiceFactory serviceFactory, LocationServicesManager locationServicesManager, SequentialDispatchQueue queue) {
        this.pairingService = serviceFactory.getPairingServiceAsyncSingleton();
        this.locationServicesManager = locationServicesManager;
        this.queue = queue;
    }

    @Override
    public void startFullWorkflowAsync() {
        queue.enqueue(() -> moveTo(PRIVACY_POLICY));
    }

    @Override
    public void startPairingOnlyWorkflowAsync() {
        queue.enqueue(() -> moveTo(neededFrom(PAIRING_ENABLE_BLUETOOTH.ordinal())));
    }

    @Override
    public void moveToNextStepAsync() {
        queue.enqueue(() -> {
            if (step == PAIRING_ERROR) moveTo(neededFrom(Math.min(errorOrigin.ordinal(), PAIRING_ENABLE_BLUETOOTH.ordinal())));
            else if (step != null) moveTo(neededFrom(step.ordinal() + 1));
        });
    }

    @Override
    public void moveToPreviousStepAsync() {
        queue.enqueue(() -> {
            if (step == null) return;
            for (int i = (step == PAIRING_ERROR ? errorOrigin : step).ordinal() - 1; i >= 0; i--) {
                if (isNeeded(values()[i])) {
                    moveTo(values()[i]);
                    return;
                }
            }
        });
    }

    @Override
    public void finishWorkflowAsync() {
        queue.enqueue(() -> moveTo(null));
    }

    @Override
    public void showPairingErrorAsync(PairingError pairingError) {
        queue.enqueue(() -> {
            if (step == null) return;
            this.pairingError = pairingError;
            if (step != PAIRING_ERROR) errorOrigin = step;
            moveTo(PAIRING_ERROR);
        });
    }

    @Override
    public void startPairingAsync(FittingDevicesInfo fittingDevicesInfo) {
        queue.enqueue(() -> {
            pairingDevices = fittingDevicesInfo;
            moveTo(PAIRING_CONNECTING);
            pairingService.startPairingAsync(fittingDevicesInfo);
        });
    }

    @Override
    public void removePreviousPairingsAsync() {
        pairingService.removePreviousPairingsAsync();
    }

    @Override
    public void getPairingDevicesAsync(PairingWorkflowServiceGetPairingDevicesObserver observer) {
        queue.enqueue(() -> observer.onGetPairingDevices(pairingDevices));
    }

    @Override
    public void getPairingErrorAsync(PairingWorkflowServiceGetPairingErrorObserver observer) {
        queue.enqueue(() -> observer.receive(pairingError));
    }

    @Override
    public void registerObserverAsync(PairingWorkflowObserver observer) {
        queue.enqueue(() -> {
            if (!observers.contains(observer)) observers.add(observer);
            if (step != null) observer.currentStepChanged(step);
        });
    }

    @Override
    public void unregisterObserverAsync(PairingWorkflowObserver observer) {
        queue.enqueue(() -> observers.remove(observer));
    }

    private boolean isNeeded(PairingWorkflowStep candidate) {
        switch (candidate) {
            case PAIRING_ENABLE_BLUETOOTH:
                return !BluetoothAdapterServiceAsync.isEnabled();
            case PAIRING_ENABLE_LOCATION:
                return locationServicesManager.isNeeded() && !locationServicesManager.isEnabled();
            case PAIRING_ERROR:
                return false;
            default:
                return true;
        }
    }

    /** The first needed step from the given position on; null past connecting, which ends the workflow. */
    private PairingWorkflowStep neededFrom(int ordinal) {
        for (int i = ordinal; i <= PAIRING_CONNECTING.ordinal(); i++) if (isNeeded(values()[i])) return values()[i];
        return null;
    }

    /** null finishes a running workflow. */
    private void moveTo(PairingWorkflowStep next) {
        if (next == step) return;
        step = next;
        for (PairingWorkflowObserver observer : new ArrayList<>(observers)) {
            if (next == null) observer.workflowFinished();
            else observer.currentStepChanged(next);
        }
    }
}
