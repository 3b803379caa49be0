package com.galvemex.mobileapps.userinterface.demo

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model of the emulation data set selection, which only shows its title.
 */
class EmulationDatasetSelectionViewModel : ViewModelBase()
