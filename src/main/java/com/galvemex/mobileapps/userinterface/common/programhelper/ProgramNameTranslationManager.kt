/*
 * Builds display names for programs by translating their type, or a more specific type carried on
 * the program's instance key, through TranslationManager. Each translation also gets an alternate
 * meaning taken from the device's private labels. Two observers keep the private-label list and
 * the auto translation strategy key up to date. start and stop add and remove these observers
 * under a shared count, so calls must be paired for the observers to be unregistered.
 */
package com.galvemex.mobileapps.userinterface.common.programhelper

import com.galvemex.mobileapps.application.Program
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.TranslationStrategyKey
import com.galvemex.mobileapps.userinterface.TranslationStrategyService
import com.galvemex.mobileapps.userinterface.common.serviceobservers.DeviceDescriptorServiceObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.TranslationStrategyServiceObserver

class ProgramNameTranslationManager(private val deviceDescriptorService: DeviceDescriptorService, private val translationStrategyService: TranslationStrategyService, private val translationManager: TranslationManager) {
    /// When more than one observer is registered, all but the first call to register and unregister do not produce a call to the underlying service.
    private var observerCount = 0
    /**
     * Last key delivered by the translation strategy observer; while it is null, AUTO is
     * translated like any other program type.
     */
    private var automatTranslationStrategyKey: TranslationStrategyKey? = null

    // region public
    // -------------------------------------------------------------------------------------------------------------
    // publics

    fun start() {
        // Only the first start registers both observers; later calls just raise the count.
        if (this.observerCount == 0) {
            this.deviceDescriptorService.registerObserverAsync(this.deviceDescriptorServiceObserver)
            this.translationStrategyService.registerObserverAsync(this.translationStrategyServiceObserver)
        }

        this.observerCount++
    }

    fun stop() {
        // Only the stop that takes the count from one to zero unregisters, matching the single
        // registration done in start.
        if (this.observerCount == 1) {
            this.deviceDescriptorService.unregisterObserverAsync(this.deviceDescriptorServiceObserver)
            this.translationStrategyService.unregisterObserverAsync(this.translationStrategyServiceObserver)
        }

        this.observerCount--
    }

    fun getProgramNameWithInstanceNumber(program: Program): String {
        // A non-empty custom name wins outright, and no instance number is appended to it.
        return if (program.customName.count() > 0) {
            program.customName
        } else this.getOriginalProgramNameWithInstanceNumber(program)
    }

    fun getProgramName(programType: ProgramType): String {
        // For example, AUTO with key PALIO3_STRATEGY30 goes to translateAutoStrategy, while any
        // other type, or AUTO before a key arrives, is translated directly.
        return if (programType != ProgramType.AUTO || this.automatTranslationStrategyKey == null) {
            this.translationManager.translate(programType, this.alternateMeaning)
        } else this.translateAutoStrategy()
    }

    fun getOriginalProgramNameWithInstanceNumber(program: Program): String {
        // The order of precedence is mediaSenseOsType, then rogerType, then the program type; only
        // that last branch applies the AUTO strategy rule.
        var programName = if (program.programInstanceKey.mediaSenseOsType != null) {
            this.translationManager.translate(
                program.programInstanceKey.mediaSenseOsType,
                this.alternateMeaning
            )
        } else if (program.programInstanceKey.rogerType != null) {
            this.translationManager.translate(
                program.programInstanceKey.rogerType,
                this.alternateMeaning
            )
        } else {
            this.getProgramName(program.programInstanceKey.programType)
        }

        // Instance zero gets no suffix; instance 2 yields the translated name followed by " 2".
        if (program.programInstanceKey.instanceNumber.toInt() != 0) {
            programName += " ${program.programInstanceKey.instanceNumber}"
        }

        return programName
    }
    // endregion

    // region private helpers
    // --------------------------------------------------------------------------------------------------------------
    private val privateLabelAlternateMeaningMap: HashMap<String, String> = hashMapOf("Costco" to "brio")

    private var privateLabels: ArrayList<String> = ArrayList()

    private var translationStrategyServiceObserver: TranslationStrategyServiceObserver = TranslationStrategyServiceObserver { translationStrategyKey -> automatTranslationStrategyKey = translationStrategyKey }
    /**
     * Replaces the label list with one private-label name per reported device; a null report keeps
     * the previous labels.
     */
    private var deviceDescriptorServiceObserver: DeviceDescriptorServiceObserver = DeviceDescriptorServiceObserver { deviceInformation -> if (deviceInformation != null) { privateLabels = ArrayList(deviceInformation.map { it.privateLabelName }) } }

    private val alternateMeaning: String get() {
        // The first map entry whose key is among the current private labels supplies the meaning;
        // with no match, an empty string is passed to every translation.
        val alternateMeaningMapRelevant = this.privateLabelAlternateMeaningMap.entries.firstOrNull { this.privateLabels.contains(it.key) } ?: return ""
        return alternateMeaningMapRelevant!!.value
    }

    private fun translateAutoStrategy(): String {
        return when (this.automatTranslationStrategyKey) {
            // Each known strategy key selects its own AUTO constant; any other key falls back to
            // the plain ProgramType.AUTO translation.
            TranslationStrategyKey.PALIO3_STRATEGY30 -> this.translationManager.translate(ProgramTypePalio3Strategy30.AUTO, this.alternateMeaning)
            TranslationStrategyKey.PALIO3_STRATEGY30_SKY -> this.translationManager.translate(ProgramTypePalio3Strategy30Sky.AUTO, this.alternateMeaning)
            else -> this.translationManager.translate(ProgramType.AUTO, this.alternateMeaning)
        }
    }
    // endregion
}
