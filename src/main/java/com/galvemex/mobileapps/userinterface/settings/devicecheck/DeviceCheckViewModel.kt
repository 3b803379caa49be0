/*
 * Backs a data-bound device check screen that shows the status, battery, ambient signal range and
 * progressive volume level of a left and right hearing device, one side at a time. Observers
 * registered in start forward each service callback into an update method, which stores per-side
 * values in SideCollection fields and raises property-change notifications. The bindable getters
 * then pick the value for whichever side isLeftSideSelected points at, so changing the side only
 * needs a round of notifications through updateView. Button handlers send commands to the services
 * for the selected side, and the volume step buttons also update the shown level right away.
 */
package com.galvemex.mobileapps.userinterface.settings.devicecheck

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.application.AmbientSignalLevelService
import com.galvemex.mobileapps.application.BatteryStateOfCharge
import com.galvemex.mobileapps.application.BatteryStateService
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DeviceCheckService
import com.galvemex.mobileapps.application.DeviceStatus
import com.galvemex.mobileapps.application.DiscreteRange
import com.galvemex.mobileapps.application.MicAttenuationService
import com.galvemex.mobileapps.application.NotificationType
import com.galvemex.mobileapps.application.ProgressiveLevelService
import com.galvemex.mobileapps.application.SignalRange
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.toActionSide
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.AmbientSignalLevelServiceObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.BatteryStateServiceObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DeviceCheckServiceObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.MicAttenuationServiceObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.ProgressiveLevelServiceObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isSupportedAndAvailable

class DeviceCheckViewModel(
    private val deviceCheckService: DeviceCheckService,
    private val ambientSignalLevelService: AmbientSignalLevelService,
    private val progressiveLevelService: ProgressiveLevelService,
    private val batteryStateService: BatteryStateService,
    private val micAttenuationService: MicAttenuationService,
) : ViewModelBase() {

    /**
     * Each service callback passes both sides at once, so the update methods overwrite left and
     * right together rather than merging one side.
     */
    private val deviceCheckServiceObserver = DeviceCheckServiceObserver(this::updateDeviceStatus)

    private val ambientSignalLevelServiceObserver =
        AmbientSignalLevelServiceObserver(this::updateAmbientSignalRange)

    private val progressiveLevelServiceObserver =
        ProgressiveLevelServiceObserver(this::updateProgressiveLevelRange)

    /**
     * The callback ignores every argument; the observer exists so that registerObservers and
     * unregisterObservers have an instance to pass.
     */
    private val micAttenuationServiceObserver = MicAttenuationServiceObserver { _, _, _, _, _ -> }

    /**
     * The first two callback arguments are dropped; only the two state-of-charge values and the
     * two has-charge flags reach updateBatteryState.
     */
    private val batteryStateServiceObserver =
        BatteryStateServiceObserver { _, _, leftBatteryStateOfCharge, rightBatteryStateOfCharge,
                                      leftHasBatteryStateOfCharge, rightHasBatteryStateOfCharge ->
            updateBatteryState(
                leftBatteryStateOfCharge,
                rightBatteryStateOfCharge,
                leftHasBatteryStateOfCharge,
                rightHasBatteryStateOfCharge
            )
        }

    private val deviceStatus = SideCollection<DeviceStatus?>()

    private val ambientSignalRange = SideCollection<SignalRange?>()

    private val progressiveLevelRange = SideCollection<DiscreteRange?>()

    /**
     * Both sides start unsupported and disabled, so the volume step controls stay off until the
     * first progressive level callback arrives.
     */
    private val isProgressiveLevelSupported = SideCollection(
        false, false
    )

    private val isProgressiveLevelEnabled = SideCollection<Boolean?>(
        false, false
    )

    private val increaseVolumeStepCanExecute = SideCollection<CanExecuteState?>()

    private val decreaseVolumeStepCanExecute = SideCollection<CanExecuteState?>()

    private val batteryPercentSideCollection = SideCollection<Byte?>()

    /**
     * Battery data is ignored for a side while its flag is false, both in
     * updateBatteryStateOfCharge and in the battery getters.
     */
    private val hasBatteryStateOfChargeSideCollection = SideCollection(
        false, false
    )

    @get:Bindable
    var isSingleSide = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.singleSide)
        }

    /**
     * Has no notifying setter; callers that change it follow up with updateView, or start
     * registering the observers.
     */
    @get:Bindable
    var isLeftSideSelected = true

    /**
     * The backing field is never read; the getter always resolves the stored status of the
     * selected side, so it can be null before the first device check callback.
     */
    @get:Bindable
    var activeDeviceStatus: DeviceStatus? = null
        get() = when (isLeftSideSelected) {
            true -> deviceStatus.getSideItem(Side.LEFT)
            false -> deviceStatus.getSideItem(Side.RIGHT)
        }

    @get:Bindable
    var activeSignalRange: SignalRange? = null
        get() = when (isLeftSideSelected) {
            true -> ambientSignalRange.getSideItem(Side.LEFT)
            false -> ambientSignalRange.getSideItem(Side.RIGHT)
        }

    /**
     * When the selected side has no range, the safe call yields null and Kotlin's toString on it
     * gives the text "null"; otherwise it is the current step, for example "3".
     */
    @get:Bindable
    var activeProgressiveLevel: String? = null
        get() = when (isLeftSideSelected) {
            true -> progressiveLevelRange.getSideItem(Side.LEFT)
            false -> progressiveLevelRange.getSideItem(Side.RIGHT)
        }?.current.toString()

    /**
     * The stored flag is true exactly when the last progressive level callback carried a non-null
     * range for that side.
     */
    @get:Bindable
    var isActiveProgressiveLevelSupported = false
        get() {
            if (isLeftSideSelected) {
                return isProgressiveLevelSupported.getSideItem(Side.LEFT) ?: return false
            } else {
                return isProgressiveLevelSupported.getSideItem(Side.RIGHT) ?: return false
            }
        }

    @get:Bindable
    var isActiveProgressiveLevelEnabled = false
        get() {
            if (isLeftSideSelected) {
                return isProgressiveLevelEnabled.getSideItem(Side.LEFT) ?: return false
            } else {
                return isProgressiveLevelEnabled.getSideItem(Side.RIGHT) ?: return false
            }
        }

    /**
     * Requires both an explicit true enabled flag and a true isSupportedAndAvailable on the
     * increase state; a null enabled flag from the service counts as off.
     */
    @get:Bindable
    var isVolumeStepUpEnabled = false
        get() = when (isLeftSideSelected) {
            true -> {
                isProgressiveLevelEnabled.getSideItem(Side.LEFT) == true &&
                    increaseVolumeStepCanExecute.getSideItem(Side.LEFT)?.isSupportedAndAvailable == true
            }
            false -> {
                isProgressiveLevelEnabled.getSideItem(Side.RIGHT) == true &&
                    increaseVolumeStepCanExecute.getSideItem(Side.RIGHT)?.isSupportedAndAvailable == true
            }
        }

    @get:Bindable
    var isVolumeStepDownEnabled = false
        get() = when (isLeftSideSelected) {
            true -> {
                isProgressiveLevelEnabled.getSideItem(Side.LEFT) == true &&
                    decreaseVolumeStepCanExecute.getSideItem(Side.LEFT)?.isSupportedAndAvailable == true
            }
            false -> {
                isProgressiveLevelEnabled.getSideItem(Side.RIGHT) == true &&
                    decreaseVolumeStepCanExecute.getSideItem(Side.RIGHT)?.isSupportedAndAvailable == true
            }
        }

    /**
     * A null status does not match the first check, because null is not equal to false, and then
     * falls through to the open lock image; only a status that explicitly says it is not a
     * cochlear implant hides the lock.
     */
    @get:Bindable
    val lockImageResourceId: Int?
        get() {
            if (activeDeviceStatus?.isCochlearImplant == false)
                return null
            return if (activeDeviceStatus?.isLocked == true) R.drawable.lock else R.drawable.lock_open
        }

    /**
     * Branches are tried in order: non-implant devices get the plain side image, unlocked devices
     * get an unlocked image chosen by the T-mic flag, and locked or unknown ones get the mic on or
     * mic off image; a null status ends in the mic off image.
     */
    @get:Bindable
    val deviceImageResourceId: Int?
        get() = when {
            activeDeviceStatus?.isCochlearImplant == false -> {
                if (isLeftSideSelected) R.drawable.device_hi_left else R.drawable.device_hi_right
            }
            activeDeviceStatus?.isLocked == false -> when (activeDeviceStatus?.isTMicEnabled == true) {
                true -> if (isLeftSideSelected) R.drawable.device_unlocked_left else R.drawable.device_unlocked_right
                false -> if (isLeftSideSelected) R.drawable.device_unlocked_mic_off_left else R.drawable.device_unlocked_mic_off_right
            }
            activeDeviceStatus?.isTMicEnabled == true -> {
                if (isLeftSideSelected) R.drawable.device_mic_on_left else R.drawable.device_mic_on_right
            }
            else -> {
                if (isLeftSideSelected) R.drawable.device_mic_off_left else R.drawable.device_mic_off_right
            }
        }

    @get:Bindable
    val isAmbientLevelMeterEnabled: Boolean
        get() {
            return activeDeviceStatus?.isAmbientMeterEnabled == true
        }

    @get:Bindable
    val playBeepCanExecute: Boolean
        get() {
            return activeDeviceStatus?.playBeepCanExecute == true
        }

    @get:Bindable
    val blinkLightCanExecute: Boolean?
        get() {
            return activeDeviceStatus?.playIdentificationLedPatternCanExecute
        }

    /**
     * Missing battery data reads as 0 here, so these values alone cannot tell an empty battery
     * from no data; the image and colour getters check the flags first.
     */
    @get:Bindable
    val leftBatteryPercent: Int
        get() {
            return batteryPercentSideCollection.getSideItem(Side.LEFT)?.toInt() ?: 0
        }

    @get:Bindable
    val rightBatteryPercent: Int
        get() {
            return batteryPercentSideCollection.getSideItem(Side.RIGHT)?.toInt() ?: 0
        }

    @get:Bindable
    val batteryPercentForCurrentSide: Int
        get() {
            return when (isLeftSideSelected) {
                true -> leftBatteryPercent
                else -> rightBatteryPercent
            }
        }

    /**
     * Tied to the image getter, so the battery is hidden when there is no charge flag, no percent,
     * or a negative percent.
     */
    @get:Bindable
    val isBatteryVisible: Boolean
        get() {
            return batteryImageResourceId != null
        }

    /**
     * Colours by percent: 25 and above is black, 3 to 24 is orange, 0 to 2 is red and a negative
     * value is black; for example 10 gives orange and 2 gives red.
     */
    @get:Bindable
    val batteryTextColor: Int
        get() {
            val side = if (isLeftSideSelected) Side.LEFT else Side.RIGHT

            val hasBatteryStateOfCharge =
                hasBatteryStateOfChargeSideCollection.getSideItem(side)

            if (!hasBatteryStateOfCharge || batteryPercentSideCollection.getSideItem(side) == null)
                return R.color.black

            // The elvis fallback to 0 never applies here, since the null case already returned
            // above.
            val batteryPercent = batteryPercentSideCollection.getSideItem(side)?.toInt() ?: 0

            return when {
                batteryPercent <= 24 -> when {
                    batteryPercent > 2 -> R.color.orange
                    batteryPercent >= 0 -> R.color.red
                    else -> R.color.black
                }
                else -> R.color.black
            }
        }

    /**
     * Thresholds: above 74 is full, 25 to 74 is half, 3 to 24 is the alert image, 0 to 2 is the
     * dead image and a negative value gives null; for example 75 gives full and 24 gives the alert
     * image.
     */
    @get:Bindable
    val batteryImageResourceId: Int?
        get() {
            val side = if (isLeftSideSelected) Side.LEFT else Side.RIGHT

            val hasBatteryStateOfCharge =
                hasBatteryStateOfChargeSideCollection.getSideItem(side)

            if (!hasBatteryStateOfCharge || batteryPercentSideCollection.getSideItem(side) == null) return null

            val batteryPercent = batteryPercentSideCollection.getSideItem(side)?.toInt() ?: 0

            return when {
                batteryPercent > 74 -> R.drawable.all_battery_full
                batteryPercent > 24 -> R.drawable.all_battery_half
                batteryPercent > 2 -> R.drawable.battery_alert
                batteryPercent < 0 -> null
                else -> R.drawable.battery_dead
            }
        }

    /**
     * The services are subscribed before the side is reset to left; no notification is raised
     * here, so the view picks up the side on the next updateView.
     */
    override fun start() {
        super.start()
        registerObservers()
        isLeftSideSelected = true
    }

    /**
     * Every observer added in registerObservers is removed again, so start and stop are expected
     * to be called in pairs.
     */
    override fun stop() {
        super.stop()
        unregisterObservers()
    }

    fun registerObservers() {
        deviceCheckService.registerObserverAsync(deviceCheckServiceObserver)
        ambientSignalLevelService.registerObserverAsync(ambientSignalLevelServiceObserver)
        batteryStateService.registerObserverAsync(batteryStateServiceObserver)
        progressiveLevelService.registerObserverAsync(progressiveLevelServiceObserver)
        // Only this registration passes a NotificationType, here THEIRS.
        micAttenuationService.registerObserverAsync(
            micAttenuationServiceObserver,
            NotificationType.THEIRS
        )
    }

    fun unregisterObservers() {
        deviceCheckService.unregisterObserverAsync(deviceCheckServiceObserver)
        ambientSignalLevelService.unregisterObserverAsync(ambientSignalLevelServiceObserver)
        batteryStateService.unregisterObserverAsync(batteryStateServiceObserver)
        progressiveLevelService.unregisterObserverAsync(progressiveLevelServiceObserver)
        micAttenuationService.unregisterObserverAsync(micAttenuationServiceObserver)
    }

    /**
     * The view argument is not used; the bound getters all depend on the selected side, so the
     * full updateView refresh is needed to redraw the screen.
     */
    fun onLeftSideButtonClicked(view: View) {
        isLeftSideSelected = true
        updateView()
    }

    fun onRightSideButtonClicked(view: View) {
        isLeftSideSelected = false
        updateView()
    }

    fun onPlayBeepButtonClicked(view: View) {
        val side = if (isLeftSideSelected) Side.LEFT else Side.RIGHT
        deviceCheckService.playBeepAsync(side)
    }

    fun onBlinkLightButtonClicked(view: View) {
        val side = if (isLeftSideSelected) Side.LEFT else Side.RIGHT
        deviceCheckService.playIdentificationLedPatternAsync(side)
    }

    /**
     * The step command and the mic attenuation switch-off are sent without waiting for a result,
     * and the local level is bumped at once so the screen responds before the next service
     * callback replaces it.
     */
    fun onVolumeStepUpButtonClicked(view: View) {
        val side = if (isLeftSideSelected) Side.LEFT else Side.RIGHT
        progressiveLevelService.increaseStepAsync(side)
        micAttenuationService.setEnabledAsync(side.toActionSide(), false)
        updateProgressiveLevelValue(1, side)
    }

    fun onVolumeStepDownButtonClicked(view: View) {
        val side = if (isLeftSideSelected) Side.LEFT else Side.RIGHT
        progressiveLevelService.decreaseStepAsync(side)
        micAttenuationService.setEnabledAsync(side.toActionSide(), false)
        updateProgressiveLevelValue(-1, side)
    }

    // Shows the stepped level right away, as long as it stays within the range bounds
    private fun updateProgressiveLevelValue(relativeStep: Int, side: Side) {
        // Nothing is shown when no range is known for the side yet. Example: current 3, minimum 0,
        // maximum 5 and a step of +1 gives 4, which is stored and shown; at current 5 the same
        // step gives 6, which is above the maximum, so the stored range stays unchanged.
        val currentRange = progressiveLevelRange.getSideItem(side) ?: return
        val newCurrent = currentRange.current + relativeStep
        if (newCurrent <= currentRange.maximum &&
            newCurrent >= currentRange.minimum
        ) {
            // A new DiscreteRange is built with the nominal value and the bounds copied, and it
            // replaces the stored one.
            val newDiscreteRange = DiscreteRange(
                newCurrent,
                currentRange.nominal,
                currentRange.minimum,
                currentRange.maximum
            )
            progressiveLevelRange.setSideItem(side, newDiscreteRange)
            notifyPropertyChanged(BR.activeProgressiveLevel)
        }
    }

    /**
     * A null status for either side marks the screen as single-sided.
     */
    private fun updateDeviceStatus(
        leftDeviceStatus: DeviceStatus? = null,
        rightDeviceStatus: DeviceStatus? = null
    ) {
        deviceStatus.setSideItem(Side.LEFT, leftDeviceStatus)
        deviceStatus.setSideItem(Side.RIGHT, rightDeviceStatus)
        isSingleSide = leftDeviceStatus == null || rightDeviceStatus == null
        // When no left status arrives, the selection moves to the right side. A right selection is
        // never moved back to the left here, and a left selection is kept only while a left status
        // exists.
        isLeftSideSelected = isLeftSideSelected && leftDeviceStatus != null
        updateView()
    }

    private fun updateAmbientSignalRange(
        leftSignalRange: SignalRange? = null,
        rightSignalRange: SignalRange? = null
    ) {
        ambientSignalRange.setSideItem(Side.LEFT, leftSignalRange)
        ambientSignalRange.setSideItem(Side.RIGHT, rightSignalRange)
        // Only the signal range notification is raised, because no other getter reads the ambient
        // ranges.
        notifyPropertyChanged(BR.activeSignalRange)
    }

    private fun updateProgressiveLevelRange(
        leftRange: DiscreteRange? = null,
        rightRange: DiscreteRange? = null,
        isLeftEnabled: Boolean?,
        isRightEnabled: Boolean?,
        leftIncreaseStepCanExecute: CanExecuteState?,
        leftDecreaseStepCanExecute: CanExecuteState?,
        rightIncreaseStepCanExecute: CanExecuteState?,
        rightDecreaseStepCanExecute: CanExecuteState?
    ) {
        progressiveLevelRange.setSideItem(Side.LEFT, leftRange)
        progressiveLevelRange.setSideItem(Side.RIGHT, rightRange)

        // Support is derived from whether a range was delivered, not from a separate flag.
        isProgressiveLevelSupported.setSideItem(Side.LEFT, leftRange != null)
        isProgressiveLevelSupported.setSideItem(Side.RIGHT, rightRange != null)

        // The flags are stored as delivered, including null; the getters treat null as disabled.
        isProgressiveLevelEnabled.setSideItem(Side.LEFT, isLeftEnabled)
        isProgressiveLevelEnabled.setSideItem(Side.RIGHT, isRightEnabled)

        // Null can-execute states are rebuilt with both fields set to false, so the stored value
        // is never null once a callback has arrived.
        increaseVolumeStepCanExecute.setSideItem(
            Side.LEFT, CanExecuteState(
                leftIncreaseStepCanExecute?.isSupported == true,
                leftIncreaseStepCanExecute?.isAvailable == true
            )
        )
        increaseVolumeStepCanExecute.setSideItem(
            Side.RIGHT, CanExecuteState(
                rightIncreaseStepCanExecute?.isSupported == true,
                rightIncreaseStepCanExecute?.isAvailable == true
            )
        )

        decreaseVolumeStepCanExecute.setSideItem(
            Side.LEFT, CanExecuteState(
                leftDecreaseStepCanExecute?.isSupported == true,
                leftDecreaseStepCanExecute?.isAvailable == true
            )
        )
        decreaseVolumeStepCanExecute.setSideItem(
            Side.RIGHT, CanExecuteState(
                rightDecreaseStepCanExecute?.isSupported == true,
                rightDecreaseStepCanExecute?.isAvailable == true
            )
        )

        // Only the progressive level and volume step properties are notified; the device, battery
        // and signal getters do not read these fields.
        notifyPropertyChanged(BR.activeProgressiveLevel)
        notifyPropertyChanged(BR.activeProgressiveLevelSupported)
        notifyPropertyChanged(BR.activeProgressiveLevelEnabled)
        notifyPropertyChanged(BR.volumeStepUpEnabled)
        notifyPropertyChanged(BR.volumeStepDownEnabled)
    }

    private fun updateBatteryState(
        leftBatteryStateOfCharge: BatteryStateOfCharge?,
        rightBatteryStateOfCharge: BatteryStateOfCharge?,
        leftHasBatteryStateOfCharge: Boolean,
        rightHasBatteryStateOfCharge: Boolean
    ) {
        // The flags are stored before the charge values are applied, because
        // updateBatteryStateOfCharge reads them to decide which sides to update.
        hasBatteryStateOfChargeSideCollection.setSideItem(Side.LEFT, leftHasBatteryStateOfCharge)
        hasBatteryStateOfChargeSideCollection.setSideItem(Side.RIGHT, rightHasBatteryStateOfCharge)
        updateBatteryStateOfCharge(
            SideCollection(
                leftBatteryStateOfCharge,
                rightBatteryStateOfCharge
            )
        )
    }

    private fun updateBatteryStateOfCharge(sideCollection: SideCollection<BatteryStateOfCharge?>) {
        // Loops over every Side value. A side is skipped when its flag is false or its value is
        // null, and its previous percent is then kept.
        for (side in Side.values()) {
            if (hasBatteryStateOfChargeSideCollection.getSideItem(side)) {
                val batteryValue = sideCollection.getSideItem(side) ?: continue

                // The level value is stored as a Byte and widened to Int only in the getters.
                batteryPercentSideCollection.setSideItem(side, batteryValue.bsocLevel.value)
                // These notifications run once for each side that was updated, so an update that
                // changes both sides raises each of them twice.
                notifyPropertyChanged(BR.batteryImageResourceId)
                notifyPropertyChanged(BR.batteryPercentForCurrentSide)
                notifyPropertyChanged(BR.batteryVisible)
                notifyPropertyChanged(BR.batteryTextColor)
            }
        }
    }

    /**
     * Raises every side-dependent property so that data binding reads all getters again for the
     * current selection.
     */
    private fun updateView() {
        notifyPropertyChanged(BR.singleSide)
        notifyPropertyChanged(BR.leftSideSelected)
        notifyPropertyChanged(BR.batteryImageResourceId)
        notifyPropertyChanged(BR.batteryPercentForCurrentSide)
        notifyPropertyChanged(BR.batteryVisible)
        notifyPropertyChanged(BR.batteryTextColor)
        notifyPropertyChanged(BR.lockImageResourceId)
        notifyPropertyChanged(BR.deviceImageResourceId)
        notifyPropertyChanged(BR.activeSignalRange)
        notifyPropertyChanged(BR.ambientLevelMeterEnabled)
        notifyPropertyChanged(BR.playBeepCanExecute)
        notifyPropertyChanged(BR.blinkLightCanExecute)
        notifyPropertyChanged(BR.activeProgressiveLevel)
        notifyPropertyChanged(BR.activeProgressiveLevelSupported)
        notifyPropertyChanged(BR.activeProgressiveLevelEnabled)
        notifyPropertyChanged(BR.volumeStepUpEnabled)
        notifyPropertyChanged(BR.volumeStepDownEnabled)
    }
}
