/*
 * Sends battery, self-test and wearing-time logs for aids that have newly reached CONNECTED.
 * start() subscribes to fitting changes and also queues a first read, so aids already connected at
 * start are read as well. Every read runs as a queued task. Each read compares the current links
 * with the list kept from the previous read and then replaces that list.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.DataLogger;
import com.galvemex.mobileapps.application.HiIdentification;
import com.galvemex.mobileapps.applicationstaterepository.UserConsent;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Reads the data logs of the paired aids as each connects (those connected at start included) and
 * hands them to the DataLogger, unless the user opted out. The demo pair keeps no logs.
 */
public final class DataLogging {
    private final Fitting fitting;
    private final DataLogger dataLogger;
    private final UserConsent userConsent;
    private final SequentialDispatchQueue queue;
    /**
     * The devices that were CONNECTED at the previous read. A device is fresh only if it is
     * missing here, so an aid that disconnects and reconnects is logged again.
     */
    private List<HearingDevice> connected = new ArrayList<>();

    public DataLogging(Fitting fitting, DataLogger dataLogger, UserConsent userConsent, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.dataLogger = dataLogger;
        this.userConsent = userConsent;
        this.queue = queue;
    }

    public void start() {
        // The listener only queues a read instead of reading inline, so all reads happen on the
        // queue.
        fitting.addListener(() -> queue.enqueue(this::read));
        queue.enqueue(this::read);
    }

    private void read() {
        List<HearingDevice> current = new ArrayList<>();
        Map<Side, HearingDevice> fresh = new EnumMap<>(Side.class);
        for (HearingDevice device : fitting.getDevices()) {
            if (device.getLink() != HearingDevice.Link.CONNECTED) continue;
            current.add(device);
            // Keyed by side, so if two connected devices share a side, only the later one is kept.
            if (!connected.contains(device)) fresh.put(device.getSide(), device);
        }
        // Updated before the early return. An aid that connects during demo or opt-out is
        // therefore not logged later, when either of those ends.
        connected = current;
        if (fresh.isEmpty() || fitting.isDemo() || userConsent.isOptOutEnabled()) return;
        // A side without a fresh aid gets a null id and null values in every log call. For
        // example, if only the right aid has just connected, all left arguments are null.
        HearingDevice left = fresh.get(Side.LEFT), right = fresh.get(Side.RIGHT);
        HiIdentification leftId = identify(left), rightId = identify(right);
        dataLogger.logBatteryStateOfCharge(leftId, from(left, device -> (byte) device.getBatteryLevel()), rightId, from(right, device -> (byte) device.getBatteryLevel()));
        dataLogger.logBatteryStateOfHealth(leftId, from(left, HearingDevice::getBatteryCapacity), from(left, HearingDevice::getFullChargeCycles),
                rightId, from(right, HearingDevice::getBatteryCapacity), from(right, HearingDevice::getFullChargeCycles));
        dataLogger.logSelfTestInfo(leftId, from(left, HearingDevice::getSelfTest), rightId, from(right, HearingDevice::getSelfTest));
        // Stamped with the time of this read.
        dataLogger.logWearingTime(leftId, from(left, HearingDevice::getWearingTime), rightId, from(right, HearingDevice::getWearingTime), new Date());
    }

    /**
     * Applies the getter only to a present device, so each log call can pass null for a missing
     * side.
     */
    private static <T> T from(HearingDevice device, Function<HearingDevice, T> log) {
        return device == null ? null : log.apply(device);
    }

    /** The aids name their private label only by name, so its number is 0. */
    private static HiIdentification identify(HearingDevice device) {
        return device == null ? null : new HiIdentification(device.getSide(), device.getPrivateLabel(), device.getHiType(), device.getImageVersion(),
                0, device.getBluetoothName(), device.getSerialNumber());
    }
}
