/*
 * Passes each translation strategy change, a single TranslationStrategyKey, to a closure given at
 * construction, running it through ThreadHelper.postOnMainThread.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.userinterface.TranslationStrategyKey
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class TranslationStrategyServiceObserver(private val onStateChangedClosure: (TranslationStrategyKey) -> Unit) :
        com.galvemex.mobileapps.userinterface.TranslationStrategyServiceObserver() {

    override fun onStateChanged(automatTranslationKey: TranslationStrategyKey) = ThreadHelper.postOnMainThread {
        onStateChangedClosure(automatTranslationKey)
    }
}
