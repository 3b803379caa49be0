/*
 * Builds a TutorialPageViewModel for each PageDescriptor and is Serializable, so instances can be
 * serialized.
 */
package com.galvemex.mobileapps.userinterface.common.tutorial

import com.galvemex.mobileapps.userinterface.common.controls.pageview.PageDescriptor
import java.io.Serializable

class TutorialPageViewModelFactory : Serializable {
    fun createItemViewModel(pageDescriptor: PageDescriptor): TutorialPageViewModel {
        return TutorialPageViewModel(pageDescriptor)
    }
}
