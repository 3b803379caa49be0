package com.galvemex.mobileapps.userinterface.pairingworkflow

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model of the pairing completed screen, which shows its title.
 */
class PairingCompletedViewModel : ViewModelBase()
