package com.galvemex.mobileapps.userinterface.settings.hearingaids.statistics

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model of the statistics screen, which shows its title only.
 */
class StatisticsViewModel : ViewModelBase()
