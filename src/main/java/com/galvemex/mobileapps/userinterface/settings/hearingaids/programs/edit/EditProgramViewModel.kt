/*
 * Exposes the translated name of one supported program, chosen by index, as a bindable property.
 * It reads the list from ProgramProviderViewModel on every get. It starts that provider and
 * observes it between start and stop, and each change notification makes the layout re-read
 * programName.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.edit

import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramProviderViewModel

/**
 * View model of the edit program screen: shows the name of the supported program at [index].
 */
class EditProgramViewModel(
    private val programProviderViewModel: ProgramProviderViewModel,
    private val programNameTranslationManager: ProgramNameTranslationManager
) : ViewModelBase() {

    /**
     * Set by the fragment before binding; it is not bounds-checked here, because programName
     * tolerates any value.
     */
    var index = 0

    /**
     * Ignores both arguments and only marks programName as changed, so the getter pulls the
     * current list again.
     */
    private val programsChangedObserver = ProgramProviderViewModel.ProgramsChangedObserver { _, _ -> notifyPropertyChanged(BR.programName) }

    /**
     * getOrNull makes an out-of-range index safe: with 3 supported programs, index 5 or -1 gives
     * null, and the name falls back to the empty string.
     */
    @get:Bindable
    val programName: String
        get() = programProviderViewModel.supportedPrograms.getOrNull(index)
            ?.let { programNameTranslationManager.getProgramNameWithInstanceNumber(it) } ?: ""

    /**
     * The provider is started before the observer is registered, so registration happens on a
     * running provider.
     */
    override fun start() {
        super.start()
        programProviderViewModel.start()
        programProviderViewModel.registerProgramsChangedObserver(programsChangedObserver)
    }

    /**
     * Teardown mirrors start in reverse: the observer is unregistered first, then the provider is
     * stopped.
     */
    override fun stop() {
        super.stop()
        programProviderViewModel.unregisterProgramsChangedObserver(programsChangedObserver)
        programProviderViewModel.stop()
    }
}
