/*
 * Provides a tutorial page view model that exposes the page's resource ID for data binding, along
 * with an adapter that loads that ID into a Lottie animation view.
 */
package com.galvemex.mobileapps.userinterface.common.tutorial

import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageDescriptor
import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageViewModel

class TutorialPageViewModel(onboardingPageDescriptor: PageDescriptor) : PageViewModel(onboardingPageDescriptor) {

    /**
     * Reads the image resource ID from the PageDescriptor, so on tutorial pages that slot holds
     * the animation resource.
     */
    @get:Bindable
    val animationResourceID: Int
        get() = super.getImageResourceID()
}

/**
 * Lets layouts set a raw animation resource on a LottieAnimationView through the app:lottie_rawRes
 * attribute.
 */
@BindingAdapter("app:lottie_rawRes")
fun setAnimationResource(animationView: LottieAnimationView, resource: Int) {
    animationView.setAnimation(resource)
}
