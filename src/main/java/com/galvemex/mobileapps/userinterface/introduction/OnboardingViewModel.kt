package com.galvemex.mobileapps.userinterface.introduction

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model of the onboarding screen, which shows its title.
 */
class OnboardingViewModel : ViewModelBase()
