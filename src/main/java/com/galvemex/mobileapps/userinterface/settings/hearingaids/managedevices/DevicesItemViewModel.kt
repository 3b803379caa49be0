package com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices

import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * One row of the manage devices list: a paired aid's Bluetooth name.
 */
class DevicesItemViewModel(@get:Bindable val deviceName: String) : ViewModelBase()
