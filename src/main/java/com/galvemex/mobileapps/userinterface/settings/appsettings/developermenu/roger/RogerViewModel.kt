/*
 * Mirrors Roger license lists and status for the left and right sides from RogerService into four
 * bindable properties. One RogerServiceObserver is registered on start and unregistered on stop.
 * Each callback splits its two SideCollections by Side and assigns each property, whose setter
 * notifies the binding. Every property is null before the first callback.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.roger

import androidx.databinding.Bindable
import com.galvemex.mobileapps.application.RogerLicense
import com.galvemex.mobileapps.application.RogerService
import com.galvemex.mobileapps.application.RogerStatus
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.RogerServiceObserver
import java.util.ArrayList

class RogerViewModel(private val rogerService: RogerService) : ViewModelBase() {
    @get:Bindable
    var leftLicenses: ArrayList<RogerLicense>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.leftLicenses)
        }

    @get:Bindable
    var rightLicenses: ArrayList<RogerLicense>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rightLicenses)
        }

    @get:Bindable
    var leftStatus: RogerStatus? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.leftStatus)
        }

    @get:Bindable
    var rightStatus: RogerStatus? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rightStatus)
        }

    /**
     * Kept as one field so that stop unregisters the same instance that start registered. It is
     * declared after the properties, which its lambda writes through their notifying setters.
     */
    private val rogerServiceObserver: RogerServiceObserver =
        RogerServiceObserver(
            { licenseSideCollection: SideCollection<ArrayList<RogerLicense>>, statusSideCollection: SideCollection<RogerStatus> ->
                leftLicenses = licenseSideCollection.getSideItem(Side.LEFT)
                rightLicenses = licenseSideCollection.getSideItem(Side.RIGHT)
                leftStatus = statusSideCollection.getSideItem(Side.LEFT)
                rightStatus = statusSideCollection.getSideItem(Side.RIGHT)
            }
        )

    override fun start() {
        super.start()
        // Registration is asynchronous, so values may arrive after start returns.
        rogerService.registerObserverAsync(rogerServiceObserver)
    }

    override fun stop() {
        super.stop()
        // Passes the same observer instance that start registered, so the service can match it for
        // removal.
        rogerService.unregisterObserverAsync(rogerServiceObserver)
    }
}
