package com.galvemex.mobileapps.userinterface.common.tutorial

import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageDescriptor
import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageViewModel

class TutorialPageViewModel(onboardingPageDescriptor: PageDescriptor) : PageViewModel(onboardingPageDescriptor) {

    /**
     * Exposes the page's image resource under a bindable name, so layouts can bind it as an
     * animation.
     */
    @get:Bindable
    val animationResourceID: Int
        get() = super.getImageResourceID()
}
