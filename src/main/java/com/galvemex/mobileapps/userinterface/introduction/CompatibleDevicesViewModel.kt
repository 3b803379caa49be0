package com.galvemex.mobileapps.userinterface.introduction

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model of the compatible devices screen, which shows its title.
 */
class CompatibleDevicesViewModel : ViewModelBase()
