/*
 * Fills a dependency container for the user-interface layer in two passes. configure registers the
 * Android Context and Application as ready-made instances and a wrapper holding null. It then
 * registers each screen's view model, factory and helper class by type, without resolving
 * anything. postConfigure also gets a resolver: it reads the Context back from the container,
 * derives the default SharedPreferences and the AssetManager from it, and builds one
 * ActivityManager that it registers under two keys. The class is open and both passes are
 * overrides, so a subclass can add registrations on top of these.
 */
package com.galvemex.mobileapps.userinterface

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager

import androidx.preference.PreferenceManager

import com.galvemex.mobileapps.coreutilities.framework.ActivityProvider
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.ditutility.ContainerResolver
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.MessageBoxViewModel
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramProviderViewModel
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramViewModelFactory
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialPageViewModelFactory
import com.galvemex.mobileapps.userinterface.common.tutorial.TutorialViewModel
import com.galvemex.mobileapps.userinterface.common.utility.ActivityWrapper
import com.galvemex.mobileapps.userinterface.demo.DemoBarViewModel
import com.galvemex.mobileapps.userinterface.demo.DemoModeExitDialogViewModel
import com.galvemex.mobileapps.userinterface.demo.EmulationDatasetSelectionViewModel
import com.galvemex.mobileapps.userinterface.impl.ActivityManager
import com.galvemex.mobileapps.userinterface.introduction.CompatibleDevicesViewModel
import com.galvemex.mobileapps.userinterface.introduction.DataSharingViewModel
import com.galvemex.mobileapps.userinterface.introduction.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.introduction.PrivacyPolicyViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingBluetoothInstructionsViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingCompletedViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingConnectingViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryHelpViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryHelpViewModelFactory
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingEnableBluetoothViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingEnableLocationViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingErrorViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingIncompatibleDeviceViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingInstructionsViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingIntroductionViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingLocationNeededViewModel
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingWorkflowDispatcher
import com.galvemex.mobileapps.userinterface.pairingworkflow.controls.DiscoveredDeviceViewModelFactory
import com.galvemex.mobileapps.userinterface.remotecontrol.advancedcontrol.AdvancedControlViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.EnableBluetoothViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog.HDAlignmentActiveProgramDialogViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentautoonoutofcharger.HDAlignmentAutoOnOutOfChargerDialogViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog.IdleDialogViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlSliderAnimationUtility
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.VolumeControlViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenItemViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.welcome.VolumeControlWelcomeViewModel
import com.galvemex.mobileapps.userinterface.settings.NoConnectionsViewModel
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerViewModel
import com.galvemex.mobileapps.userinterface.settings.SettingsViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.AnalyticsViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.AnalyticsResetConfirmationDialogViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModelFactory
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.roger.RogerViewModel
import com.galvemex.mobileapps.userinterface.settings.faq.FAQLauncherViewModel
import com.galvemex.mobileapps.userinterface.settings.feedback.FeedbackLauncherViewModel
import com.galvemex.mobileapps.userinterface.settings.feedback.FeedbackViewViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.autoon.AutoOnViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.DeviceItemViewModelFactory
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.DevicesItemViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.ManageDevicesDialogViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.managedevices.ManageDevicesViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.details.ProgramDetailsViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.edit.EditProgramViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view.ProgramsItemViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view.ProgramsViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.statistics.StatisticsViewModel
import com.galvemex.mobileapps.userinterface.startup.SplashScreenViewModel

/**
 * Both constructor values are kept only to be handed to the container as instances in configure;
 * postConfigure never reads these fields and takes its Context from the resolver instead.
 */
open class AppProjectConfiguratorBase(
    private val context: Context,
    private val application: android.app.Application
) : AbstractContainerConfigurator() {
    /**
     * Registration only: nothing in this method calls a resolver, so the order of the groups below
     * sets no dependency between them. Each type keeps its own choice of registerSingleton or
     * registerType, so keep a type's existing call when moving it to another group.
     */
    override fun configure(registrar: ContainerRegistrar) {

        // The Context and Application arrive already built, so they go in as instances rather than
        // as types for the container to construct; postConfigure later reads the Context back
        // through this entry.
        registrar.registerSingletonInstance(context, Context::class.java)
        registrar.registerSingletonInstance(application, android.app.Application::class.java)
        // A wrapper around null sits under the ActivityWrapper key until an activity exists;
        // Application.registerCurrentActivity later registers a new ActivityWrapper around a real
        // activity under this same key.
        registrar.registerSingletonInstance(ActivityWrapper(null), ActivityWrapper::class.java)

        // common.controls.dialogs
        registrar.registerType(ErrorDialogViewModel::class.java)
        // ErrorDialogViewModel and MessageBoxViewModel use registerType, as do
        // PairingConnectingViewModel, the four hearing-device-status dialog view models and
        // NoConnectionsViewModel; every other type in configure goes through registerSingleton.
        registrar.registerType(MessageBoxViewModel::class.java)

        // common.framework
        registrar.registerSingleton(SingleFragmentActivityViewModel::class.java)
        registrar.registerSingleton(SingleFragmentToolbarActivityViewModel::class.java)

        // common.tutorial
        registrar.registerSingleton(TutorialViewModel::class.java)
        registrar.registerSingleton(TutorialPageViewModelFactory::class.java)

        // demo
        registrar.registerSingleton(DemoBarViewModel::class.java)
        registrar.registerSingleton(DemoModeExitDialogViewModel::class.java)
        registrar.registerSingleton(EmulationDatasetSelectionViewModel::class.java)

        // introduction
        registrar.registerSingleton(CompatibleDevicesViewModel::class.java)
        registrar.registerSingleton(DataSharingViewModel::class.java)
        registrar.registerSingleton(OnboardingViewModel::class.java)
        registrar.registerSingleton(PrivacyPolicyViewModel::class.java)

        // pairingworkflow
        registrar.registerSingleton(PairingBluetoothInstructionsViewModel::class.java)
        registrar.registerSingleton(PairingCompletedViewModel::class.java)
        // This is the only pairing-workflow entry registered with registerType; the rest of the
        // group, including PairingWorkflowDispatcher, which is not a view model, uses
        // registerSingleton.
        registrar.registerType(PairingConnectingViewModel::class.java)
        registrar.registerSingleton(PairingDiscoveryHelpViewModel::class.java)
        registrar.registerSingleton(PairingDiscoveryHelpViewModelFactory::class.java)
        registrar.registerSingleton(PairingDiscoveryViewModel::class.java)
        registrar.registerSingleton(PairingEnableBluetoothViewModel::class.java)
        registrar.registerSingleton(PairingEnableLocationViewModel::class.java)
        registrar.registerSingleton(PairingErrorViewModel::class.java)
        registrar.registerSingleton(PairingIntroductionViewModel::class.java)
        registrar.registerSingleton(PairingInstructionsViewModel::class.java)
        registrar.registerSingleton(PairingLocationNeededViewModel::class.java)
        registrar.registerSingleton(PairingWorkflowDispatcher::class.java)
        registrar.registerSingleton(PairingIncompatibleDeviceViewModel::class.java)

        // pairingworkflow.controls
        registrar.registerSingleton(DiscoveredDeviceViewModelFactory::class.java)

        // remotecontrol.advancedcontrol
        registrar.registerSingleton(AdvancedControlViewModel::class.java)

        //remotecontrol.hearingdevicestatus
        registrar.registerSingleton(EnableBluetoothViewModel::class.java)
        registrar.registerSingleton(HearingDeviceStatusViewModel::class.java)
        // BatteryStateViewModel through IdleDialogViewModel all use registerType, while
        // EnableBluetoothViewModel and HearingDeviceStatusViewModel above them use
        // registerSingleton.
        registrar.registerType(BatteryStateViewModel::class.java)
        registrar.registerType(HDAlignmentActiveProgramDialogViewModel::class.java)
        registrar.registerType(HDAlignmentAutoOnOutOfChargerDialogViewModel::class.java)
        registrar.registerType(IdleDialogViewModel::class.java)

        // remotecontrol.volumecontrol
        registrar.registerSingleton(VolumeControlSliderAnimationUtility::class.java)
        registrar.registerSingleton(VolumeControlViewModel::class.java)

        // common.programhelper
        registrar.registerSingleton(ProgramNameTranslationManager::class.java)
        // This common.programhelper group sits between two volume-control groups; since configure
        // only registers, moving it elsewhere in this method changes nothing about when it is
        // registered relative to a resolve.
        registrar.registerSingleton(ProgramProviderViewModel::class.java)
        registrar.registerSingleton(ProgramViewModelFactory::class.java)

        // remotecontrol.volumecontrol.programselection
        registrar.registerSingleton(ProgramListOpenItemViewModel::class.java)
        registrar.registerSingleton(ProgramListOpenViewModel::class.java)

        // remotecontrol.volumecontrol.welcome
        registrar.registerSingleton(VolumeControlWelcomeViewModel::class.java)

        // settings
        registrar.registerSingleton(SettingsSpinnerViewModel::class.java)
        registrar.registerSingleton(SettingsViewModel::class.java)
        // NoConnectionsViewModel is the one entry in any settings group registered with
        // registerType.
        registrar.registerType(NoConnectionsViewModel::class.java)

        // settings.appsettings
        registrar.registerSingleton(AppSettingsViewModel::class.java)
        // Written fully qualified because the simple name PrivacyPolicyViewModel already refers to
        // the imported introduction class, registered in the introduction group; this is a
        // separate class from settings.appsettings with its own entry.
        registrar.registerSingleton(com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel::class.java)
        registrar.registerSingleton(AnalyticsViewModel::class.java)
        registrar.registerSingleton(AboutViewModel::class.java)
        registrar.registerSingleton(DeveloperMenuViewModel::class.java)

        // settings.appsettings.developermenu.metrics
        registrar.registerSingleton(MetricItemViewModelFactory::class.java)
        // MetricItemViewModelFactory is registered together with MetricsViewModel; no
        // MetricItemViewModel type is registered in configure.
        registrar.registerSingleton(MetricsViewModel::class.java)

        // settings.appsettings.developermenu.roger
        registrar.registerSingleton(RogerViewModel::class.java)

        // settings.appsettings.developermenu
        registrar.registerSingleton(DisableAllWirelessProtocolsConfirmationDialogViewModel::class.java)

        // settings.appsettings.developermenu.analytics
        registrar.registerSingleton(DeveloperAnalyticsViewModel::class.java)
        registrar.registerSingleton(AnalyticsResetConfirmationDialogViewModel::class.java)

        // settings.hearingaids.managedevices
        registrar.registerSingleton(DeviceItemViewModelFactory::class.java)
        // DeviceItemViewModelFactory and DevicesItemViewModel are both registered here as
        // singletons, next to the two manage-devices view models.
        registrar.registerSingleton(DevicesItemViewModel::class.java)
        registrar.registerSingleton(ManageDevicesDialogViewModel::class.java)
        registrar.registerSingleton(ManageDevicesViewModel::class.java)

        // settings.feedback
        registrar.registerSingleton(FeedbackLauncherViewModel::class.java)
        registrar.registerSingleton(FeedbackViewViewModel::class.java)

        // settings.faq
        registrar.registerSingleton(FAQLauncherViewModel::class.java)

        // settings.hearingaids
        registrar.registerSingleton(StatisticsViewModel::class.java)
        registrar.registerSingleton(HearingAidsViewModel::class.java)

        // settings.hearingaids.autoon
        registrar.registerSingleton(AutoOnViewModel::class.java)

        // startup
        registrar.registerSingleton(SplashScreenViewModel::class.java)

        // settings.hearingaids.programs.view
        registrar.registerSingleton(ProgramsItemViewModel::class.java)
        registrar.registerSingleton(ProgramsViewModel::class.java)

        // settings.hearingaids.programs.edit
        registrar.registerSingleton(EditProgramViewModel::class.java)

        // settings.hearingaids.programs.details
        registrar.registerSingleton(ProgramDetailsViewModel::class.java)
    }

    /**
     * This pass is handed both a resolver and a registrar, so it can read registrations made in
     * configure and add instances built from them. Every entry added here depends on the Context
     * registered in configure. A subclass that overrides this method and still wants these entries
     * must call the base implementation.
     */
    override fun postConfigure(
        containerResolver: ContainerResolver,
        containerRegistrar: ContainerRegistrar
    ) {

        // This local shadows the constructor's context field. Its value comes from the container
        // entry that configure made from that same constructor argument.
        val context = containerResolver.resolve(Context::class.java)

        // Registered under the SharedPreferences interface, so consumers ask for that type instead
        // of calling PreferenceManager. getDefaultSharedPreferences returns the app's default
        // preferences file, so all readers of this entry share one store.
        containerRegistrar.registerSingletonInstance(
            PreferenceManager.getDefaultSharedPreferences(context),
            SharedPreferences::class.java)

        // The asset manager is taken from the same resolved context and registered under
        // AssetManager, so bundled assets can be reached through the container.
        containerRegistrar.registerSingletonInstance(
            context?.assets,
            AssetManager::class.java)

        // ActivityManager here is the imported impl class. It receives the resolver itself rather
        // than values resolved from it.
        val activityManager = ActivityManager(containerResolver)
        // The key is written fully qualified because the simple name ActivityManager is taken by
        // the imported impl class.
        containerRegistrar.registerSingletonInstance(
            activityManager,
            com.galvemex.mobileapps.userinterface.common.utility.ActivityManager::class.java
        )
        // The same object is registered a second time under ActivityProvider, so both keys point
        // at one shared instance rather than two separate managers.
        containerRegistrar.registerSingletonInstance(
            activityManager,
            ActivityProvider::class.java
        )
    }
}
