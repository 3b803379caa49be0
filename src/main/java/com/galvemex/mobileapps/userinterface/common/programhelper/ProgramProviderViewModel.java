/*
 * Mirrors ProgramService state for the UI. start registers a private observer with the service,
 * and each state change is posted to the main thread. There updatePrograms stores the available
 * and supported lists and takes the first active program as the selection. It then forwards the
 * lists and the selection to two separate listener lists. A counter makes nested start and stop
 * calls register the service observer once, and a newly registered listener immediately receives
 * the current state.
 */
package com.galvemex.mobileapps.userinterface.common.programhelper;

import com.galvemex.mobileapps.application.CanExecuteState;
import com.galvemex.mobileapps.application.Program;
import com.galvemex.mobileapps.application.ProgramService;
import com.galvemex.mobileapps.application.ProgramServiceObserver;
import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.serviceobservers.CanExecuteExtensionsKt;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;

import java.util.ArrayList;
import java.util.List;

public final class ProgramProviderViewModel extends ViewModelBase {

    /**
     * Both lists always arrive together, in the same call.
     */
    public interface ProgramsChangedObserver {
        void onProgramsChanged(List<Program> availablePrograms, List<Program> supportedPrograms);
    }

    public interface SelectedProgramChangedObserver {
        void onSelectedProgramChanged(Program selectedProgram);
    }

    /**
     * A single instance, so the same object is passed to the service's register and unregister
     * calls.
     */
    private final AllProgramsObserver allProgramsObserver = new AllProgramsObserver();
    private final PlatformLogger platformLogger;
    private List<ProgramsChangedObserver> programsChangedObservers = new ArrayList<ProgramsChangedObserver>();
    private List<SelectedProgramChangedObserver> selectedProgramChangedObservers =
            new ArrayList<SelectedProgramChangedObserver>();
    private final ProgramService programService;
    private ProgramNameTranslationManager programNameTranslationManager;
    private List<Program> availableprograms = new ArrayList<Program>();
    private List<Program> supportedPrograms = new ArrayList<Program>();
    private Program selectedProgram = null;
    private boolean canExecuteSetActiveProgram = false;
    /**
     * Counts start calls not yet matched by stop. The service observer is registered only when the
     * count goes from 0 to 1 and unregistered when it goes from 1 to 0. For example, start, start,
     * stop leaves the count at 1 and the observer still registered.
     */
    private int observersCount = 0;

    public ProgramProviderViewModel(ProgramService programService, PlatformLogger platformLogger, ProgramNameTranslationManager programNameTranslationManager) {
        this.programService = programService;
        this.platformLogger = platformLogger;
        this.programNameTranslationManager = programNameTranslationManager;
    }

    @Override
    public void start() {
        super.start();
        programNameTranslationManager.start();
        registerObservers();
    }

    @Override
    public void stop() {
        super.stop();
        programNameTranslationManager.stop();
        unregisterObservers();
    }

    public void registerProgramsChangedObserver(ProgramsChangedObserver observer) {
        // A duplicate is not added twice, but it is still notified at once, so registering again
        // acts as a refresh.
        if (!this.programsChangedObservers.contains(observer)) {
            this.programsChangedObservers.add(observer);
        }
        notifyProgramChangedObserver(observer);
    }

    public void unregisterProgramsChangedObserver(ProgramsChangedObserver observer) {
        if (this.programsChangedObservers.contains(observer)) {
            this.programsChangedObservers.remove(observer);
        }
    }

    public void registerSelectedProgramChangedObserver(SelectedProgramChangedObserver observer) {
        if (!this.selectedProgramChangedObservers.contains(observer)) {
            this.selectedProgramChangedObservers.add(observer);
        }
        notifySelectedProgramChangedObserver(observer);
    }

    public void unregisterSelectedProgramChangedObserver(SelectedProgramChangedObserver observer) {
        if (this.selectedProgramChangedObservers.contains(observer)) {
            this.selectedProgramChangedObservers.remove(observer);
        }
    }

    public List<Program> getAvailablePrograms() {
        return availableprograms;
    }

    public List<Program> getSupportedPrograms() {
        return supportedPrograms;
    }

    public Program getSelectedProgram() {
        return this.selectedProgram;
    }

    /**
     * The service call and the local update happen together without waiting for the service.
     * Listeners are told even if the program is unchanged. A later service update replaces
     * selectedProgram with whichever program the service marks active.
     */
    public void setActiveProgram(Program selectedProgram) {
        programService.setActiveProgramAsync(selectedProgram);
        this.selectedProgram = selectedProgram;
        for (SelectedProgramChangedObserver observer : selectedProgramChangedObservers) {
            observer.onSelectedProgramChanged(this.selectedProgram);
        }
    }

    /**
     * Holds the value from the last service update; it is false until the first one arrives.
     */
    public boolean getCanExecuteSetActiveProgram() {
        return this.canExecuteSetActiveProgram;
    }

    private void registerObservers() {
        if (observersCount == 0) {
            programService.registerObserverAsync(allProgramsObserver);
        }
        ++observersCount;
    }

    private void unregisterObservers() {
        if (observersCount == 1) {
            programService.unregisterObserverAsync(allProgramsObserver);
        }
        if (observersCount > 0) {
            --observersCount;
        } else {
            // Reached only when stop runs without a matching start.
            throw new RuntimeException("View model observer count is not zero");
        }
    }

    private void updatePrograms(List<Program> programs, List<Program> supportedPrograms) {

        // A null list is ignored, which leaves both stored lists and the selection untouched.
        if (programs == null) {
            return;
        }
        logPrograms(programs);
        this.availableprograms = programs;
        this.supportedPrograms = supportedPrograms;
        for (ProgramsChangedObserver programsChangedObserver : this.programsChangedObservers) {
            notifyProgramChangedObserver(programsChangedObserver);
        }

        // find active program:
        Program activeProgram = null;
        // The first active program wins; if none is active, activeProgram stays null.
        for (Program program : availableprograms) {
            if (program.getIsActive()) {
                activeProgram = program;
                break;
            }
        }

        // Reference comparison, so a new Program object from the service triggers a notification
        // even if it describes the same program, and so does a change to null.
        if (selectedProgram != activeProgram) {
            selectedProgram = activeProgram;
            for (SelectedProgramChangedObserver selectedProgramChangedObserver : this.selectedProgramChangedObservers) {
                notifySelectedProgramChangedObserver(selectedProgramChangedObserver);
            }
        }
    }

    private void logPrograms(List<Program> programs) {

        // Each name is followed by ", " and the substring drops the final two characters. For
        // example, A active and B give "...programs:A (Active), B".
        String output = "ProgramProviderViewModel:  Received new programs:";
        for (Program program : programs) {

            String programName = programNameTranslationManager.getProgramNameWithInstanceNumber(program);

            if (program.getIsActive()) {
                output += programName + " (Active), ";
            } else {
                output += programName + ", ";
            }
        }

        platformLogger.log(LogLevel.VERBOSE, output.substring(0, output.length() - 2));
    }

    private void notifyProgramChangedObserver(ProgramsChangedObserver observer) {
        observer.onProgramsChanged(availableprograms, supportedPrograms);
    }

    private void notifySelectedProgramChangedObserver(SelectedProgramChangedObserver observer) {
        observer.onSelectedProgramChanged(selectedProgram);
    }

    private final class AllProgramsObserver extends ProgramServiceObserver {

        @Override
        public void onStateChanged(Program activeProgram, ArrayList<Program> availablePrograms,
                                   ArrayList<Program> supportedPrograms, CanExecuteState setActiveProgramCanExecute,
                                   CanExecuteState firstState, CanExecuteState secondState,
                                   CanExecuteState thirdState) {
            // The service callback may arrive off the main thread; posting keeps every field write
            // and listener call on the main thread.
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(LogLevel.DEBUGGING, "ProgramProvider: received onStateChanged - ProgramService");
                    updatePrograms(availablePrograms, supportedPrograms);
                    // Set after updatePrograms, so listeners notified inside it still see the
                    // previous value.
                    canExecuteSetActiveProgram = CanExecuteExtensionsKt.isSupportedAndAvailable(setActiveProgramCanExecute);
                }
            });
        }
    }
}
