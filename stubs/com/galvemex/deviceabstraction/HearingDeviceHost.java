package com.galvemex.deviceabstraction;

import com.galvemex.mobileapps.application.impl.EmulatedHearingDevice;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the hearing aids and the Bluetooth link to them (the device side of the native
 * library): a simulated left and right aid, alive for the whole process, listed by {@link #all()}
 * for the discovery and found by address for the fitting. The start command's controls
 * ({@code host/Controls.kt}) drive them: a side drops or regains its connection, goes idle, is put
 * into or taken out of its charger, its battery changes, its button is pressed.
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

    /** One simulated aid. */
    public static final class Aid extends EmulatedHearingDevice {
        private volatile long buttonPressedAt;

        Aid(Side side, String address, String bluetoothName) {
            super(side, address, bluetoothName, 16);
        }

        public void drop() { setLink(Link.DISCONNECTED); }

        public void regain() { setLink(Link.CONNECTED); }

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

        /** When the button was last pressed (milliseconds, 0 for never). */
        public long getButtonPressedAt() { return buttonPressedAt; }
    }
}
