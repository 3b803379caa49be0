package com.galvemex.deviceabstraction;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import com.galvemex.mobileapps.application.DataLoggingSlotAdjustmentDl;
import com.galvemex.mobileapps.application.DataLoggingSlotUsageDl;
import com.galvemex.mobileapps.application.DataLoggingUserDl;
import com.galvemex.mobileapps.application.ForeignKeyDl;
import com.galvemex.mobileapps.application.SelfTestDl;
import com.galvemex.mobileapps.application.WearingTimeDl;
import com.galvemex.mobileapps.application.impl.EmulatedHearingDevice;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the hearing aids and the Bluetooth link to them (the device side of the native
 * library): a simulated left and right aid, alive for the whole process, listed by {@link #all()}
 * for the discovery and found by address for the fitting. The start command's controls
 * ({@code host/Controls.kt}) drive them: a side drops or regains its connection, goes idle, is put
 * into or taken out of its charger, its battery changes, its button is pressed, the ambient level
 * it measures, its device status (implant, locked, T-mic) and its Roger state change, its active
 * program, auto-on and program list change, or it is marked as not supported by the app. Each aid
 * counts what it exchanges with the phone (reads, writes, connection changes, notifications) and
 * keeps data logs: battery health, self test and wearing time (operation time, boots, time and
 * volume changes per program). It refuses or accepts bonding, and it plays the part of the phone's
 * Bluetooth stack that Robolectric's shadows leave out: the adapter-state and bond-state broadcasts.
 */
public final class HearingDeviceHost {
    public static final Aid LEFT = new Aid(Side.LEFT, "02:00:00:00:0A:01", "Aid left");
    public static final Aid RIGHT = new Aid(Side.RIGHT, "02:00:00:00:0A:02", "Aid right");

    private HearingDeviceHost() {
    }

    public static List<Aid> all() { return Arrays.asList(LEFT, RIGHT); }

    public static Aid find(String address) {
        for (Aid aid : all()) if (aid.getAddress().equals(address)) return aid;
        return null;
    }

    public static Aid get(Side side) { return side == Side.LEFT ? LEFT : RIGHT; }

    /** The broadcast the system sends when the adapter has been switched to a new state. */
    public static void adapterStateChanged(Context context, int state) {
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
    }

    /** One simulated aid. */
    public static final class Aid extends EmulatedHearingDevice {
        private volatile long buttonPressedAt;
        private final Map<Traffic, Map<String, Counter>> counters = new EnumMap<>(Traffic.class);
        private final long loggingResetTime = System.currentTimeMillis();
        private long[] programMillis = new long[getPrograms().size()];
        private int[] adjustments = new int[programMillis.length];
        private long operationMillis;
        private long accountedAt = loggingResetTime;
        private Link accountedLink = Link.CONNECTED;
        private int accountedProgram;
        private int boots = 1;
        private int chargeCycles;
        private volatile boolean isRadioOff;
        private volatile boolean refusesBond;
        private volatile boolean isUnsupported;

        Aid(Side side, String address, String bluetoothName) {
            super(side, address, bluetoothName, 16);
            setRoger(Collections.singletonList("Roger"), false);
            addListener(device -> {
                count(Traffic.NOTIFICATION, "changed", super.getLink());
                account();
            });
        }

        public void drop() { setLink(Link.DISCONNECTED); }

        public void regain() {
            isRadioOff = false;
            setLink(Link.CONNECTED);
        }

        public void idle() { setLink(Link.IDLE); }

        public void charge() { setLink(Link.CHARGING); }

        /** Out of the charger: on again only with auto-on. */
        public void uncharge() {
            if (getLink() == Link.CHARGING) setLink(isAutoOn() ? Link.CONNECTED : Link.DISCONNECTED);
        }

        public void battery(int level) { setBatteryLevel(level); }

        public void pressButton() {
            buttonPressedAt = System.currentTimeMillis();
            changed();
        }

        public void refuseBond(boolean refuses) { refusesBond = refuses; }

        /** Answers a bonding request with the bond-state broadcasts: BONDING, then BONDED, or NONE while it refuses. */
        public void answerBond(Context context, BluetoothDevice device) {
            bondState(context, device, BluetoothDevice.BOND_BONDING);
            bondState(context, device, refusesBond ? BluetoothDevice.BOND_NONE : BluetoothDevice.BOND_BONDED);
        }

        private static void bondState(Context context, BluetoothDevice device, int state) {
            context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
        }

        /** When the button was last pressed (milliseconds, 0 for never). */
        public long getButtonPressedAt() { return buttonPressedAt; }
        public void ambient(int level) { setAmbientLevel(level); }

        public void status(boolean isCochlearImplant, boolean isLocked, boolean isTMicEnabled) { setStatus(isCochlearImplant, isLocked, isTMicEnabled); }

        public void roger(boolean isActive) { setRoger(getRogerLicenses(), isActive); }

        /** Changed on the aid itself, so only while it is connected. */
        public void program(int index) { super.setActiveProgram(index); }

        public void autoOn(boolean isEnabled) { super.setAutoOn(isEnabled); }

        /** A new program list (as a new fitting brings); the active program stays where the list still has it. */
        public void programs(List<String> names) {
            synchronized (this) {
                if (names.size() > programMillis.length) {
                    programMillis = Arrays.copyOf(programMillis, names.size());
                    adjustments = Arrays.copyOf(adjustments, names.size());
                }
            }
            setPrograms(names);
        }

        public void unsupported(boolean isUnsupported) {
            this.isUnsupported = isUnsupported;
            changed();
        }

        @Override
        public boolean isSupported() { return !isUnsupported; }

        @Override
        public void connect() {
            if (!isRadioOff) super.connect();
        }

        @Override
        public void disableWirelessProtocols() {
            isRadioOff = true;
            super.disableWirelessProtocols();
            count(Traffic.WRITE, "wireless_off", true);
        }

        @Override
        public void playBeep() {
            System.out.println("(" + getBluetoothName() + ": beep)");
            count(Traffic.WRITE, "beep", "");
        }

        @Override
        public void playIdentificationLedPattern() {
            System.out.println("(" + getBluetoothName() + ": LED pattern)");
            count(Traffic.WRITE, "led_pattern", "");
        }

        @Override
        public int getVolumeStep() { return count(Traffic.READ, "volume_step", super.getVolumeStep()); }

        @Override
        public void setVolumeStep(int step) {
            synchronized (this) {
                if (super.getLink() == Link.CONNECTED) adjustments[super.getActiveProgram()]++;
            }
            super.setVolumeStep(count(Traffic.WRITE, "volume_step", step));
        }

        @Override
        public boolean isMicAttenuated() { return count(Traffic.READ, "mic_attenuation", super.isMicAttenuated()); }

        @Override
        public void setMicAttenuated(boolean isAttenuated) { super.setMicAttenuated(count(Traffic.WRITE, "mic_attenuation", isAttenuated)); }

        @Override
        public int getActiveProgram() { return count(Traffic.READ, "active_program", super.getActiveProgram()); }

        @Override
        public void setActiveProgram(int index) { super.setActiveProgram(count(Traffic.WRITE, "active_program", index)); }

        @Override
        public int getBatteryLevel() { return count(Traffic.READ, "battery_level", super.getBatteryLevel()); }

        @Override
        public boolean isAutoOn() { return count(Traffic.READ, "auto_on", super.isAutoOn()); }

        @Override
        public void setAutoOn(boolean isEnabled) { super.setAutoOn(count(Traffic.WRITE, "auto_on", isEnabled)); }

        @Override
        public boolean isAdaptiveBandwidth() { return count(Traffic.READ, "adaptive_bandwidth", super.isAdaptiveBandwidth()); }

        @Override
        public void setAdaptiveBandwidth(boolean isEnabled) { super.setAdaptiveBandwidth(count(Traffic.WRITE, "adaptive_bandwidth", isEnabled)); }

        @Override
        public int getProgressiveLevel() { return count(Traffic.READ, "progressive_level", super.getProgressiveLevel()); }

        @Override
        public void setProgressiveLevel(int step) { super.setProgressiveLevel(count(Traffic.WRITE, "progressive_level", step)); }

        @Override
        public int getAmbientLevel() { return count(Traffic.READ, "ambient_level", super.getAmbientLevel()); }

        private <T> T count(Traffic traffic, String tag, T value) {
            synchronized (counters) {
                Map<String, Counter> byTag = counters.computeIfAbsent(traffic, key -> new TreeMap<>());
                Counter last = byTag.get(tag);
                byTag.put(tag, new Counter(tag, last == null ? 1 : last.count + 1, String.valueOf(value), System.currentTimeMillis()));
            }
            return value;
        }

        @Override
        public List<Counter> getCounters(Traffic traffic) {
            synchronized (counters) {
                return new ArrayList<>(counters.getOrDefault(traffic, Collections.emptyMap()).values());
            }
        }

        /** Adds the time since the last change to the operation and program times; counts connection changes, boots and charges. */
        private synchronized void account() {
            long now = System.currentTimeMillis();
            Link link = super.getLink();
            if (accountedLink == Link.CONNECTED) {
                operationMillis += now - accountedAt;
                programMillis[accountedProgram] += now - accountedAt;
            }
            if (link != accountedLink) {
                count(Traffic.CONNECTION, link.name().toLowerCase(Locale.ROOT), "");
                if (link == Link.CHARGING) chargeCycles++;
                if (accountedLink == Link.CHARGING && link == Link.CONNECTED) boots++;
            }
            accountedAt = now;
            accountedLink = link;
            accountedProgram = super.getActiveProgram();
        }

        @Override
        public Short getBatteryCapacity() { return 30; }

        @Override
        public synchronized Integer getFullChargeCycles() { return chargeCycles; }

        @Override
        public SelfTestDl getSelfTest() { return new SelfTestDl(0.5f, -24f, 0.8f); }

        @Override
        public synchronized WearingTimeDl getWearingTime() {
            account();
            ArrayList<DataLoggingSlotAdjustmentDl> slotAdjustments = new ArrayList<>();
            ArrayList<DataLoggingSlotUsageDl> slotUsages = new ArrayList<>();
            for (int program = 0; program < super.getPrograms().size(); program++) {
                slotAdjustments.add(new DataLoggingSlotAdjustmentDl(new ForeignKeyDl(program), new ForeignKeyDl(0), adjustments[program]));
                slotUsages.add(new DataLoggingSlotUsageDl(new ForeignKeyDl(program), new ForeignKeyDl(0), programMillis[program] / 1000));
            }
            long seconds = operationMillis / 1000;
            return new WearingTimeDl(new DataLoggingUserDl(new Date(loggingResetTime), seconds, boots), (int) (seconds / 3600), seconds, true, null,
                    slotAdjustments, new ArrayList<>(), slotUsages, new ArrayList<>(), null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        }
    }
}
