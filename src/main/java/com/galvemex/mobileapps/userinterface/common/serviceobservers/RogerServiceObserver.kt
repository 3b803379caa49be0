/*
 * Relays Roger license and status changes from the application layer to a closure given at
 * construction, running it through ThreadHelper.postOnMainThread.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.RogerLicense
import com.galvemex.mobileapps.application.RogerStatus
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class RogerServiceObserver(private val onStateChangedClosure: (SideCollection<java.util.ArrayList<RogerLicense>>,
                                                               SideCollection<RogerStatus>) -> Unit) : com.galvemex.mobileapps.application.RogerServiceObserver() {
    override fun onStateChanged(leftLicenses: java.util.ArrayList<RogerLicense>,
                                rightLicenses: java.util.ArrayList<RogerLicense>,
                                leftStatus: RogerStatus,
                                rightStatus: RogerStatus) = ThreadHelper.postOnMainThread {
        // The four per-side values are regrouped into two SideCollections, licenses first and
        // statuses second, which matches the closure's parameter order.
        onStateChangedClosure(SideCollection(leftLicenses, rightLicenses),
                SideCollection(leftStatus, rightStatus))
    }
}
