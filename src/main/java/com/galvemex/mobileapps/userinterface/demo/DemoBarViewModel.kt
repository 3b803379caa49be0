package com.galvemex.mobileapps.userinterface.demo

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model of the demo bar, which only shows its label.
 */
class DemoBarViewModel : ViewModelBase()
