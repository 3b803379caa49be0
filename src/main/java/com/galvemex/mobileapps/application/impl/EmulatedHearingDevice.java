/*
 * Keeps an aid's settings in memory and tells listeners after each change. Public setters go
 * through write(), which applies a change only while the link is CONNECTED and then calls
 * changed(). Protected setters change state whatever the link is. Fields are guarded by the
 * instance lock, and listeners are called only after the lock is released.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.SelfTestDl;
import com.galvemex.mobileapps.application.WearingTimeDl;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A hearing aid kept in memory: the demo pair of demo mode, and the base of the stand-in's aids.
 */
public class EmulatedHearingDevice implements HearingDevice {
    /**
     * Copy-on-write lets changed() iterate while listeners are added or removed, including from
     * inside a callback.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Side side;
    private final String address;
    private final String bluetoothName;
    private final int volumeMaximum;
    private List<String> programs = Arrays.asList("", "Restaurant", "Music", "Television");
    /**
     * Starts CONNECTED, so writes take effect right after construction.
     */
    private Link link = Link.CONNECTED;
    private int volumeStep;
    private boolean isMicAttenuated;
    private int activeProgram;
    private int batteryLevel = 80;
    private boolean isAutoOn = true;
    private boolean isAdaptiveBandwidth;
    private int progressiveLevel = 2;
    private int ambientLevel = 50;
    private boolean isCochlearImplant;
    private boolean isLocked;
    private boolean isTMicEnabled;
    private List<String> rogerLicenses = Collections.emptyList();
    private boolean isRogerActive;

    public EmulatedHearingDevice(Side side, String address, String bluetoothName, int volumeMaximum) {
        this.side = side;
        this.address = address;
        this.bluetoothName = bluetoothName;
        this.volumeMaximum = volumeMaximum;
        // Placed after volumeMaximum is assigned, because the nominal step is derived from it: a
        // maximum of 15 gives a start step of 7.
        this.volumeStep = getVolumeNominal();
    }

    public void addListener(Listener listener) { listeners.add(listener); }

    public void removeListener(Listener listener) { listeners.remove(listener); }

    protected void changed() {
        for (Listener listener : listeners) listener.onDeviceChanged(this);
    }

    public Side getSide() { return side; }

    public String getAddress() { return address; }

    public String getBluetoothName() { return bluetoothName; }

    public String getPrivateLabel() { return "Generic"; }

    public synchronized Link getLink() { return link; }

    public void connect() {
        synchronized (this) {
            // A CHARGING aid stays CHARGING. In that case, and when already connected, nothing
            // changes and no listener is told.
            if (link == Link.CONNECTED || link == Link.CHARGING) return;
            link = Link.CONNECTED;
        }
        // Listeners are told outside the lock.
        changed();
    }

    protected void setLink(Link link) {
        synchronized (this) { this.link = link; }
        changed();
    }

    public synchronized int getVolumeStep() { return volumeStep; }

    public int getVolumeNominal() { return volumeMaximum / 2; }

    public int getVolumeMinimum() { return 0; }

    public int getVolumeMaximum() { return volumeMaximum; }

    public void setVolumeStep(int step) {
        // Clamped to 0..volumeMaximum. With a maximum of 12, a step of 20 stores 12 and a step of
        // -3 stores 0.
        write(() -> volumeStep = Math.max(0, Math.min(volumeMaximum, step)));
    }

    public synchronized boolean isMicAttenuated() { return isMicAttenuated; }

    public void setMicAttenuated(boolean isAttenuated) { write(() -> isMicAttenuated = isAttenuated); }

    public synchronized List<String> getPrograms() { return programs; }

    protected void setPrograms(List<String> programs) {
        synchronized (this) {
            this.programs = programs;
            // Keeps the active index within the new list. With index 3, a new list of two programs
            // moves it to 1.
            activeProgram = Math.min(activeProgram, programs.size() - 1);
        }
        changed();
    }

    public synchronized int getActiveProgram() { return activeProgram; }

    public void setActiveProgram(int index) {
        // Indexes outside the list are dropped without notifying anyone.
        if (index >= 0 && index < getPrograms().size()) write(() -> activeProgram = index);
    }

    public synchronized int getBatteryLevel() { return batteryLevel; }

    protected void setBatteryLevel(int level) {
        // Clamped to 0..100, unlike the ambient level, which is stored as given.
        synchronized (this) { batteryLevel = Math.max(0, Math.min(100, level)); }
        changed();
    }

    public synchronized boolean isAutoOn() { return isAutoOn; }

    public void setAutoOn(boolean isEnabled) { write(() -> isAutoOn = isEnabled); }

    public synchronized boolean isAdaptiveBandwidth() { return isAdaptiveBandwidth; }

    public void setAdaptiveBandwidth(boolean isEnabled) { write(() -> isAdaptiveBandwidth = isEnabled); }

    public synchronized boolean isCochlearImplant() { return isCochlearImplant; }

    public synchronized boolean isLocked() { return isLocked; }

    public synchronized boolean isTMicEnabled() { return isTMicEnabled; }

    protected void setStatus(boolean isCochlearImplant, boolean isLocked, boolean isTMicEnabled) {
        synchronized (this) {
            this.isCochlearImplant = isCochlearImplant;
            this.isLocked = isLocked;
            this.isTMicEnabled = isTMicEnabled;
        }
        changed();
    }

    public void playBeep() { }

    public void playIdentificationLedPattern() { }

    public synchronized int getProgressiveLevel() { return progressiveLevel; }

    public int getProgressiveLevelNominal() { return 2; }

    public int getProgressiveLevelMaximum() { return 4; }

    public boolean isProgressiveLevelEnabled() { return true; }

    /**
     * Clamped to 0..4 through getProgressiveLevelMaximum.
     */
    public void setProgressiveLevel(int step) { write(() -> progressiveLevel = Math.max(0, Math.min(getProgressiveLevelMaximum(), step))); }

    public synchronized int getAmbientLevel() { return ambientLevel; }

    protected void setAmbientLevel(int level) {
        synchronized (this) { ambientLevel = level; }
        changed();
    }

    public synchronized List<String> getRogerLicenses() { return rogerLicenses; }

    public synchronized boolean isRogerActive() { return isRogerActive; }

    protected void setRoger(List<String> licenses, boolean isActive) {
        synchronized (this) {
            rogerLicenses = licenses;
            isRogerActive = isActive;
        }
        changed();
    }

    public void disableWirelessProtocols() {
        // Only a connected aid goes to DISCONNECTED, and setLink then notifies. An idle or
        // charging aid keeps its link.
        if (getLink() == Link.CONNECTED) setLink(Link.DISCONNECTED);
    }

    public List<Counter> getCounters(Traffic traffic) { return Collections.emptyList(); }

    public String getHiType() { return "Emulated"; }

    public String getImageVersion() { return "1.0.0"; }

    /**
     * The serial is the address with every colon removed.
     */
    public String getSerialNumber() { return address.replace(":", ""); }

    /**
     * These four data-log getters return null for an emulated aid.
     */
    public Short getBatteryCapacity() { return null; }

    public Integer getFullChargeCycles() { return null; }

    public SelfTestDl getSelfTest() { return null; }

    public WearingTimeDl getWearingTime() { return null; }

    private void write(Runnable change) {
        synchronized (this) {
            // A write to an aid that is not CONNECTED is dropped. Because it returns inside the
            // lock, changed() is not called either.
            if (link != Link.CONNECTED) return;
            change.run();
        }
        // Notifies even when the written value equals the old one.
        changed();
    }
}
