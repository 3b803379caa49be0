package com.galvemex.mobileapps.userinterface.pairingworkflow

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model of the Bluetooth instructions screen, which shows its title.
 */
class PairingBluetoothInstructionsViewModel : ViewModelBase()
