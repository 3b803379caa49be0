package com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.ViewModelListAdapter

/**
 * Adapter of the manage devices list, one bound row per item view model.
 */
class DeviceItemAdapter(items: List<DevicesItemViewModel>) : ViewModelListAdapter<DevicesItemViewModel>(items, R.layout.managedevices_listitem)
