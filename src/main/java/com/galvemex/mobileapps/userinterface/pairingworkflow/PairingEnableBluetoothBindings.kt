@file:JvmName("PairingEnableBluetoothViewModelKt")

package com.galvemex.mobileapps.userinterface.pairingworkflow

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * Lets layouts bind app:lottie_rawRes to a view-model int such as animationResourceID.
 */
@BindingAdapter(value=["app:lottie_rawRes"])
fun setAnimationResource(animationView: LottieAnimationView, resource: Int) {
	animationView.setAnimation(resource)
}
