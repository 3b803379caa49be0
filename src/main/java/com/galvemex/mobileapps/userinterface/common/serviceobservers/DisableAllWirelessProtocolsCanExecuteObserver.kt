/*
 * Turns developer-service updates into one flag that says whether disabling all wireless protocols
 * can run, and delivers it on the main thread. The info-matching arguments are ignored.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DeveloperServiceObserver
import com.galvemex.mobileapps.application.SetEnabledCanExecute
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class DisableAllWirelessProtocolsCanExecuteObserver (private val onStateChangedClosure: (isEnabled: Boolean) -> Unit) : DeveloperServiceObserver() {

    override fun onStateChanged(isInfoMatchingRelaxed: Boolean, relaxExactInfoMatchingCanExecute: SetEnabledCanExecute?, disableAllWirelessProtocolsCanExecute: CanExecuteState?) {
        ThreadHelper.postOnMainThread {
            // The flag is true only when the state is non-null and both available and supported; a
            // null state counts as false.
            val isEnabled = (disableAllWirelessProtocolsCanExecute?.isAvailable ?: false) && (disableAllWirelessProtocolsCanExecute?.isSupported ?: false)
            this.onStateChangedClosure(isEnabled)
        }
    }
}
