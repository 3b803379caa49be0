package com.galvemex.mobileapps.userinterface.settings

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model of the settings spinner dialog, which shows a spinner only.
 */
class SettingsSpinnerViewModel : ViewModelBase()
