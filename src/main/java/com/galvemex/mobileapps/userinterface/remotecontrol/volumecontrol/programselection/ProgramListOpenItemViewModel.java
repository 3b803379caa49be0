/*
 * Backs one row of the open program list. It exposes the program's display name and whether the
 * program is the selected one, and a click asks the parent list view model to make it active. The
 * constructor sets the parent, the program, the name translator and the provider, all of which are
 * final.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection;

import android.view.View;

import androidx.databinding.Bindable;

import com.galvemex.mobileapps.application.Program;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramNameTranslationManager;
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramProviderViewModel;

/**
 * One row of the open program list. Picking it makes its program the active one.
 */
public final class ProgramListOpenItemViewModel extends ViewModelBase {
    private final ProgramListOpenViewModel programListOpenViewModel;
    private final Program program;
    private final ProgramNameTranslationManager programNameTranslationManager;
    private final ProgramProviderViewModel programProviderViewModel;

    public ProgramListOpenItemViewModel(ProgramListOpenViewModel programListOpenViewModel, Program program,
                                        ProgramNameTranslationManager programNameTranslationManager,
                                        ProgramProviderViewModel programProviderViewModel) {
        this.programListOpenViewModel = programListOpenViewModel;
        this.program = program;
        this.programNameTranslationManager = programNameTranslationManager;
        this.programProviderViewModel = programProviderViewModel;
    }

    @Bindable
    public String getProgramName() {
        // The label comes from the translation manager with the instance number added, not from
        // the program itself.
        return programNameTranslationManager.getProgramNameWithInstanceNumber(program);
    }

    @Bindable
    public boolean getIsSelectedProgram() {
        // The comparison is by reference: the row counts as selected only when the provider holds
        // this very Program object, so an equal but distinct instance shows as unselected.
        return programProviderViewModel.getSelectedProgram() == program;
    }

    public void onItemClicked(View view) {
        // When the parent says it cannot set the active program, the click is ignored. Otherwise
        // dataChanged runs after setActiveProgram, so it sees the new active program.
        if (programListOpenViewModel.getCanExecuteSetActiveProgram()) {
            programListOpenViewModel.setActiveProgram(program);
            programListOpenViewModel.dataChanged();
        }
    }
}
