package com.galvemex.mobileapps.deviceabstractionhardware;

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
}
