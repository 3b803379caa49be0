@file:JvmName("TutorialPageViewModelKt")

package com.galvemex.mobileapps.userinterface.common.tutorial

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * Lets layouts set app:lottie_rawRes through data binding; the Int goes to setAnimation as a raw
 * resource ID.
 */
@BindingAdapter("app:lottie_rawRes")
fun setAnimationResource(animationView: LottieAnimationView, resource: Int) {
    animationView.setAnimation(resource)
}
