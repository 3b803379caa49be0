package com.galvemex.mobileapps.userinterface.startup

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.common.framework.ActivityBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver

/**
 * The launcher: shows nothing of its own and hands over to the first screen its view model chooses.
 */
class SplashScreenActivity : ActivityBase(ManualScreenName.SPLASH_SCREEN) {
    private val viewModel = ViewModelResolver.resolve(SplashScreenViewModel::class.java)

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        viewModel.stop()
        super.onStop()
    }
}
