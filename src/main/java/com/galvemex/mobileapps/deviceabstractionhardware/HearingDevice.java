package com.galvemex.mobileapps.deviceabstractionhardware;

import com.galvemex.mobileapps.application.SelfTestDl;
import com.galvemex.mobileapps.application.WearingTimeDl;
import com.galvemex.mobileapps.audiologicalcore.Side;

import java.util.List;

/**
 * One hearing aid as the core reaches it. The core gets its aids from
 * {@code application.impl.Fitting}: the paired aids (found by address through
 * {@code com.galvemex.deviceabstraction.HearingDeviceHost}) or the built-in demo pair
 * ({@code application.impl.EmulatedHearingDevice}). Writes reach only a connected aid; every change
 * is told to the listeners on the thread that made it.
 */
public interface HearingDevice {
    enum Link { CONNECTED, DISCONNECTED, IDLE, CHARGING }

    interface Listener {
        void onDeviceChanged(HearingDevice device);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    Side getSide();

    String getAddress();

    String getBluetoothName();

    String getPrivateLabel();

    Link getLink();

    /** False for an aid this app does not support. */
    default boolean isSupported() { return true; }

    /** Connects a disconnected or idle aid; an aid in its charger stays off. */
    void connect();

    int getVolumeStep();

    int getVolumeNominal();

    int getVolumeMinimum();

    int getVolumeMaximum();

    void setVolumeStep(int step);

    boolean isMicAttenuated();

    void setMicAttenuated(boolean isAttenuated);

    /** Program names by index, empty where the aid keeps no custom name. */
    List<String> getPrograms();

    int getActiveProgram();

    void setActiveProgram(int index);

    /** Battery charge in percent. */
    int getBatteryLevel();

    boolean isAutoOn();

    void setAutoOn(boolean isEnabled);

    boolean isAdaptiveBandwidth();

    void setAdaptiveBandwidth(boolean isEnabled);

    /** Device check: a cochlear implant (locked or not, T-mic on or not) or a hearing aid. */
    boolean isCochlearImplant();

    boolean isLocked();

    boolean isTMicEnabled();

    void playBeep();

    void playIdentificationLedPattern();

    /** Progressive level: a step from 0 to its maximum, usable where the fitting enables it. */
    int getProgressiveLevel();

    int getProgressiveLevelNominal();

    int getProgressiveLevelMaximum();

    boolean isProgressiveLevelEnabled();

    void setProgressiveLevel(int step);

    /** Ambient sound level the aid measures, in dB SPL. */
    int getAmbientLevel();

    List<String> getRogerLicenses();

    boolean isRogerActive();

    /** Switches the aid's radios off, which ends its connection. */
    void disableWirelessProtocols();

    enum Traffic { READ, WRITE, CONNECTION, NOTIFICATION }

    /** What the aid exchanged with the phone under one tag: how often, and the last value and its time. */
    final class Counter {
        public final String tag;
        public final int count;
        public final String lastValue;
        public final long lastTime;

        public Counter(String tag, int count, String lastValue, long lastTime) {
            this.tag = tag;
            this.count = count;
            this.lastValue = lastValue;
            this.lastTime = lastTime;
        }
    }

    /** The aid's counters of one kind of traffic, by tag. */
    List<Counter> getCounters(Traffic traffic);

    /** Identification for the data logs. */
    String getHiType();

    String getImageVersion();

    String getSerialNumber();

    /** Data logs, null where the aid keeps none: battery capacity (mAh) and full charge cycles, self test, wearing time. */
    Short getBatteryCapacity();

    Integer getFullChargeCycles();

    SelfTestDl getSelfTest();

    WearingTimeDl getWearingTime();
}
