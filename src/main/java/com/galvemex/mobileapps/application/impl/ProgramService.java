/*
 * Builds the program list from the fitting's devices and republishes it to observers whenever the
 * fitting reports a change, passing the snapshot through Observers on the shared queue. state()
 * produces a three-slot array of active program, program list and can-execute state, and the
 * constructor's lambda unpacks that array into onStateChanged. Activation is posted to the same
 * queue and runs later, not on the caller's thread.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.CanExecuteState;
import com.galvemex.mobileapps.application.Program;
import com.galvemex.mobileapps.application.ProgramInstanceKey;
import com.galvemex.mobileapps.application.ProgramServiceObserver;
import com.galvemex.mobileapps.application.ProgramType;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * The programs of the served aids (read from the first connected one), program i keyed by instance number
 * i; setActiveProgramAsync activates it on every connected aid.
 */
public final class ProgramService extends com.galvemex.mobileapps.application.ProgramService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;
    private final Observers<ProgramServiceObserver> observers;

    public ProgramService(Fitting fitting, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.queue = queue;
        // The slots map by position: s[0] is the active program, s[1] fills both list parameters
        // and s[2] fills all four can-execute parameters, so any change to the array order in
        // state() must be made here too.
        observers = new Observers<>(queue, this::state, (o, s) -> o.onStateChanged((Program) s[0], (ArrayList<Program>) s[1],
                (ArrayList<Program>) s[1], (CanExecuteState) s[2], (CanExecuteState) s[2], (CanExecuteState) s[2], (CanExecuteState) s[2]));
        fitting.addListener(observers::changed);
    }

    private Object[] state() {
        List<HearingDevice> devices = fitting.getDevices();
        ArrayList<Program> programs = new ArrayList<>();
        Program active = null;
        boolean isAvailable = false;
        // Available as soon as any one device is connected, so a fitting whose devices are all
        // offline reports that it exists but is not available.
        for (HearingDevice device : devices) isAvailable |= device.getLink() == HearingDevice.Link.CONNECTED;
        if (!devices.isEmpty()) {
            HearingDevice device = devices.get(0);
            // Prefers the first connected device and falls back to the first device, so program
            // names still show while every aid is offline.
            for (HearingDevice connected : devices) if (connected.getLink() == HearingDevice.Link.CONNECTED) { device = connected; break; }
            List<String> names = device.getPrograms();
            for (int i = 0; i < names.size(); i++) {
                // Index i becomes the instance number, and the active flag compares it with the
                // device's active index; e.g. names [A, B] with active index 1 mark B active and
                // return it as active.
                Program program = new Program(new ProgramInstanceKey(ProgramType.AUTO, null, null, (byte) i), names.get(i), i == device.getActiveProgram());
                programs.add(program);
                if (program.getIsActive()) active = program;
            }
        }
        // active stays null when no index matches or there are no devices, and in that second case
        // exists is false as well.
        return new Object[]{active, programs, new CanExecuteState(!devices.isEmpty(), isAvailable)};
    }

    @Override
    public void registerObserverAsync(ProgramServiceObserver observer) { observers.register(observer); }

    @Override
    public void unregisterObserverAsync(ProgramServiceObserver observer) { observers.unregister(observer); }

    @Override
    public void setActiveProgramAsync(Program program) {
        // Sends the key's instance number to every device in the fitting, not only to the one the
        // list was read from.
        queue.enqueue(() -> {
            for (HearingDevice device : fitting.getDevices()) device.setActiveProgram(program.getProgramInstanceKey().getInstanceNumber());
        });
    }
}
