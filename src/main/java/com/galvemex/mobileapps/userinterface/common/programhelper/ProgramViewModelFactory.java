/*
 * Creates a ProgramListOpenItemViewModel for each program row. Each one gets its parent list view
 * model and program, plus the name translation manager and program provider view model. Those two
 * collaborators are fixed at construction, so every row built by one factory shares the same
 * instances.
 */
package com.galvemex.mobileapps.userinterface.common.programhelper;

import com.galvemex.mobileapps.application.Program;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenItemViewModel;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel;

/**
 * Builds the view model of each row of the program list.
 */
public final class ProgramViewModelFactory {
    private final ProgramNameTranslationManager programNameTranslationManager;
    private final ProgramProviderViewModel programProviderViewModel;

    public ProgramViewModelFactory(ProgramNameTranslationManager programNameTranslationManager,
                                   ProgramProviderViewModel programProviderViewModel) {
        this.programNameTranslationManager = programNameTranslationManager;
        this.programProviderViewModel = programProviderViewModel;
    }

    /**
     * Builds a new item view model on each call and never caches it.
     */
    public ProgramListOpenItemViewModel createProgramListOpenItemViewModel(ProgramListOpenViewModel programListOpenViewModel, Program program) {
        return new ProgramListOpenItemViewModel(programListOpenViewModel, program, programNameTranslationManager, programProviderViewModel);
    }
}
