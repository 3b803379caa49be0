/*
 * Routes Android data binding requests for this module's layouts to the binding classes that
 * handle them. A layout resource id is first reduced to a small number by
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number checks the root view's tag and constructs the
 * matching binding, and an unknown layout yields null so that other mappers can answer for it. Two
 * nested tables, each loaded on first use, serve the reverse direction: one maps a tag string to a
 * layout id, the other maps a numeric binding property id to its property name.
 * collectDependencies names the further mappers the data binding library consults alongside this
 * one.
 */
package com.galvemex.mobileapps.userinterface;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.databinding.AboutFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AdvancedcontrolFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AllSinglefragmentActivityBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AnalyticsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AnalyticsResetConfirmationDialogBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AppsettingsPrivacypolicyFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AutoOnFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.BatterystateDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.CompatibledevicesFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DatasharingFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DemobarEmulationdatasetselectionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DemobarFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DemomodeexitDialogBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DeveloperAnalyticsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DevelopermenuFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DevicecheckFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DisableAllWirelessProtocolsConfirmationDialogBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.EditprogramFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.EnablebluetoothFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ErrorDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FaqLauncherFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FeedbackLauncherFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FeedbackViewFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.HdalignmentActiveprogramDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.HdalignmentAutoonoutofchargerDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.HearingaidsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.HearingdevicestatusFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.IdleDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.IntroductionPrivacypolicyFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesListitemBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.MessageboxDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.MetricsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.MetricsListitemBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.NoconnectionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.OnboardingFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingBluetoothinstructionsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingCompletedFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingConnectingFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingDiscoveryFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingDiscoveryhelpDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingEnablebluetoothFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingEnablelocationFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingErrorFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingIncompatibledeviceDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingInstructionsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingIntroductionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingLocationneededFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PrivacypolicyCommonBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ProgramdetailsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ProgramsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ProgramsProgramlistListitemBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.RogerFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SettingsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SettingsSpinnerFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SinglefragmentToolbarActivityBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SinglefragmentToolbarBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.StatisticsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.TutorialFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.TutorialpageFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistToolbarBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlisteditingToolbarBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenListitemBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolwelcomeDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.WidebandFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers from static tables that are filled once in static initializers, so
 * instances hold no state of their own. A layout is keyed separately in the constant list, in
 * INTERNAL_LAYOUT_ID_LOOKUP, in the switch and in the tag table, and each must be updated
 * together. A layout left out of INTERNAL_LAYOUT_ID_LOOKUP makes getDataBinder return null, and
 * one left out of InnerLayoutIdLookup makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ numbers run from 1 to 69 with no gaps, one per layout, in alphabetical order of
   * layout name. They start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 has
   * to stay free to mean an unknown layout. For example, about_fragment gets 1, which is the value
   * the first switch case tests.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  /**
   * The numbers only have to be distinct and positive. Their order means nothing to the code
   * beyond matching each put call to its case label, so renumbering changes no behaviour as long
   * as both places use the same constant.
   */
  private static final int LAYOUT_ADVANCEDCONTROLFRAGMENT = 2;

  /**
   * Activity layouts such as all_singlefragment_activity go through exactly the same path as
   * fragment and dialog layouts. Nothing here tells the kinds of screen apart; only the layout id
   * and the root view's tag are examined.
   */
  private static final int LAYOUT_ALLSINGLEFRAGMENTACTIVITY = 3;

  private static final int LAYOUT_ANALYTICSFRAGMENT = 4;

  /**
   * Confirmation dialog layouts are numbered among the fragments purely by the order of their
   * names, and their cases in the switch are built the same way as every other case.
   */
  private static final int LAYOUT_ANALYTICSRESETCONFIRMATIONDIALOG = 5;

  private static final int LAYOUT_APPSETTINGSFRAGMENT = 6;

  private static final int LAYOUT_APPSETTINGSPRIVACYPOLICYFRAGMENT = 7;

  private static final int LAYOUT_AUTOONFRAGMENT = 8;

  private static final int LAYOUT_BATTERYSTATEDIALOGFRAGMENT = 9;

  private static final int LAYOUT_COMPATIBLEDEVICESFRAGMENT = 10;

  private static final int LAYOUT_DATASHARINGFRAGMENT = 11;

  private static final int LAYOUT_DEMOBAREMULATIONDATASETSELECTIONFRAGMENT = 12;

  private static final int LAYOUT_DEMOBARFRAGMENT = 13;

  private static final int LAYOUT_DEMOMODEEXITDIALOG = 14;

  private static final int LAYOUT_DEVELOPERANALYTICSFRAGMENT = 15;

  private static final int LAYOUT_DEVELOPERMENUFRAGMENT = 16;

  private static final int LAYOUT_DEVICECHECKFRAGMENT = 17;

  private static final int LAYOUT_DISABLEALLWIRELESSPROTOCOLSCONFIRMATIONDIALOG = 18;

  private static final int LAYOUT_EDITPROGRAMFRAGMENT = 19;

  private static final int LAYOUT_ENABLEBLUETOOTHFRAGMENT = 20;

  private static final int LAYOUT_ERRORDIALOGFRAGMENT = 21;

  private static final int LAYOUT_FAQLAUNCHERFRAGMENT = 22;

  private static final int LAYOUT_FEEDBACKLAUNCHERFRAGMENT = 23;

  private static final int LAYOUT_FEEDBACKVIEWFRAGMENT = 24;

  private static final int LAYOUT_HDALIGNMENTACTIVEPROGRAMDIALOGFRAGMENT = 25;

  private static final int LAYOUT_HDALIGNMENTAUTOONOUTOFCHARGERDIALOGFRAGMENT = 26;

  /**
   * Worked trace: inflating R.layout.hearingaids_fragment looks up 27 in
   * INTERNAL_LAYOUT_ID_LOOKUP. The case for 27 compares the root tag with
   * "layout/hearingaids_fragment_0", and a match constructs HearingaidsFragmentBindingImpl from
   * the component and that view.
   */
  private static final int LAYOUT_HEARINGAIDSFRAGMENT = 27;

  private static final int LAYOUT_HEARINGDEVICESTATUSFRAGMENT = 28;

  private static final int LAYOUT_IDLEDIALOGFRAGMENT = 29;

  private static final int LAYOUT_INTRODUCTIONPRIVACYPOLICYFRAGMENT = 30;

  private static final int LAYOUT_MANAGEDEVICESDIALOGFRAGMENT = 31;

  private static final int LAYOUT_MANAGEDEVICESFRAGMENT = 32;

  /**
   * List item layouts such as managedevices_listitem are bound per inflated row through the same
   * single-view getDataBinder. Each row's root view must carry its own
   * "layout/managedevices_listitem_0" tag, or binding that row throws.
   */
  private static final int LAYOUT_MANAGEDEVICESLISTITEM = 33;

  private static final int LAYOUT_MESSAGEBOXDIALOGFRAGMENT = 34;

  private static final int LAYOUT_METRICSFRAGMENT = 35;

  private static final int LAYOUT_METRICSLISTITEM = 36;

  private static final int LAYOUT_NOCONNECTIONFRAGMENT = 37;

  private static final int LAYOUT_ONBOARDINGFRAGMENT = 38;

  private static final int LAYOUT_PAIRINGBLUETOOTHINSTRUCTIONSFRAGMENT = 39;

  private static final int LAYOUT_PAIRINGCOMPLETEDFRAGMENT = 40;

  private static final int LAYOUT_PAIRINGCONNECTINGFRAGMENT = 41;

  private static final int LAYOUT_PAIRINGDISCOVERYFRAGMENT = 42;

  private static final int LAYOUT_PAIRINGDISCOVERYHELPDIALOGFRAGMENT = 43;

  private static final int LAYOUT_PAIRINGENABLEBLUETOOTHFRAGMENT = 44;

  private static final int LAYOUT_PAIRINGENABLELOCATIONFRAGMENT = 45;

  private static final int LAYOUT_PAIRINGERRORFRAGMENT = 46;

  private static final int LAYOUT_PAIRINGINCOMPATIBLEDEVICEDIALOGFRAGMENT = 47;

  private static final int LAYOUT_PAIRINGINSTRUCTIONSFRAGMENT = 48;

  private static final int LAYOUT_PAIRINGINTRODUCTIONFRAGMENT = 49;

  private static final int LAYOUT_PAIRINGLOCATIONNEEDEDFRAGMENT = 50;

  /**
   * privacypolicy_common is the one layout whose binding constructor takes a View array. It is
   * also the only layout that the View[] overload of getDataBinder handles, so it can be bound
   * from one root view or from several.
   */
  private static final int LAYOUT_PRIVACYPOLICYCOMMON = 51;

  private static final int LAYOUT_PROGRAMDETAILSFRAGMENT = 52;

  private static final int LAYOUT_PROGRAMSFRAGMENT = 53;

  private static final int LAYOUT_PROGRAMSPROGRAMLISTLISTITEM = 54;

  private static final int LAYOUT_ROGERFRAGMENT = 55;

  private static final int LAYOUT_SETTINGSFRAGMENT = 56;

  private static final int LAYOUT_SETTINGSSPINNERFRAGMENT = 57;

  /**
   * singlefragment_toolbar sorts before singlefragment_toolbar_activity because it is the shorter
   * prefix, which is why the two get 58 and 59 in that order. They are separate layouts with
   * separate tags and binding classes.
   */
  private static final int LAYOUT_SINGLEFRAGMENTTOOLBAR = 58;

  private static final int LAYOUT_SINGLEFRAGMENTTOOLBARACTIVITY = 59;

  private static final int LAYOUT_STATISTICSFRAGMENT = 60;

  private static final int LAYOUT_TUTORIALFRAGMENT = 61;

  private static final int LAYOUT_TUTORIALPAGEFRAGMENT = 62;

  private static final int LAYOUT_VOLUMECONTROLFRAGMENT = 63;

  private static final int LAYOUT_VOLUMECONTROLPROGRAMLISTTOOLBAR = 64;

  private static final int LAYOUT_VOLUMECONTROLPROGRAMLISTEDITINGTOOLBAR = 65;

  private static final int LAYOUT_VOLUMECONTROLPROGRAMLISTOPENFRAGMENT = 66;

  private static final int LAYOUT_VOLUMECONTROLPROGRAMLISTOPENLISTITEM = 67;

  private static final int LAYOUT_VOLUMECONTROLWELCOMEDIALOGFRAGMENT = 68;

  /**
   * 69 is both the highest number and the count of layouts. It matches the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WIDEBANDFRAGMENT = 69;

  /**
   * Maps a resource id from R.layout to its LAYOUT_ number, so the switch works on compact numbers
   * instead of large, scattered resource ids. SparseIntArray keeps its keys sorted and finds them
   * by binary search, so the insertion order below does not matter. The capacity of 69 holds every
   * entry without the table growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Filled once during class initialization, before any getDataBinder call can run, so the table
    // is complete whenever it is read. There are 69 put calls, one per LAYOUT_ constant, and no
    // layout is put twice, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.advancedcontrol_fragment, LAYOUT_ADVANCEDCONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.all_singlefragment_activity, LAYOUT_ALLSINGLEFRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.analytics_fragment, LAYOUT_ANALYTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.analytics_reset_confirmation_dialog, LAYOUT_ANALYTICSRESETCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.app_settings_fragment, LAYOUT_APPSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.appsettings_privacypolicy_fragment, LAYOUT_APPSETTINGSPRIVACYPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.auto_on_fragment, LAYOUT_AUTOONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.batterystate_dialogfragment, LAYOUT_BATTERYSTATEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.compatibledevices_fragment, LAYOUT_COMPATIBLEDEVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.datasharing_fragment, LAYOUT_DATASHARINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.demobar_emulationdatasetselection_fragment, LAYOUT_DEMOBAREMULATIONDATASETSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.demobar_fragment, LAYOUT_DEMOBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.demomodeexit_dialog, LAYOUT_DEMOMODEEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.developer_analytics_fragment, LAYOUT_DEVELOPERANALYTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.developermenu_fragment, LAYOUT_DEVELOPERMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.devicecheck_fragment, LAYOUT_DEVICECHECKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.disable_all_wireless_protocols_confirmation_dialog, LAYOUT_DISABLEALLWIRELESSPROTOCOLSCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.editprogram_fragment, LAYOUT_EDITPROGRAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.enablebluetooth_fragment, LAYOUT_ENABLEBLUETOOTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.error_dialogfragment, LAYOUT_ERRORDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.faq_launcher_fragment, LAYOUT_FAQLAUNCHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.feedback_launcher_fragment, LAYOUT_FEEDBACKLAUNCHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.feedback_view_fragment, LAYOUT_FEEDBACKVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.hdalignment_activeprogram_dialogfragment, LAYOUT_HDALIGNMENTACTIVEPROGRAMDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.hdalignment_autoonoutofcharger_dialogfragment, LAYOUT_HDALIGNMENTAUTOONOUTOFCHARGERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.hearingaids_fragment, LAYOUT_HEARINGAIDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.hearingdevicestatus_fragment, LAYOUT_HEARINGDEVICESTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.idle_dialogfragment, LAYOUT_IDLEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.introduction_privacypolicy_fragment, LAYOUT_INTRODUCTIONPRIVACYPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.managedevices_dialogfragment, LAYOUT_MANAGEDEVICESDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.managedevices_fragment, LAYOUT_MANAGEDEVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.managedevices_listitem, LAYOUT_MANAGEDEVICESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.messagebox_dialogfragment, LAYOUT_MESSAGEBOXDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.metrics_fragment, LAYOUT_METRICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.metrics_listitem, LAYOUT_METRICSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.noconnection_fragment, LAYOUT_NOCONNECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_bluetoothinstructions_fragment, LAYOUT_PAIRINGBLUETOOTHINSTRUCTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_completed_fragment, LAYOUT_PAIRINGCOMPLETEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_connecting_fragment, LAYOUT_PAIRINGCONNECTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_discovery_fragment, LAYOUT_PAIRINGDISCOVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_discoveryhelp_dialogfragment, LAYOUT_PAIRINGDISCOVERYHELPDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_enablebluetooth_fragment, LAYOUT_PAIRINGENABLEBLUETOOTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_enablelocation_fragment, LAYOUT_PAIRINGENABLELOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_error_fragment, LAYOUT_PAIRINGERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_incompatibledevice_dialogfragment, LAYOUT_PAIRINGINCOMPATIBLEDEVICEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_instructions_fragment, LAYOUT_PAIRINGINSTRUCTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_introduction_fragment, LAYOUT_PAIRINGINTRODUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_locationneeded_fragment, LAYOUT_PAIRINGLOCATIONNEEDEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.privacypolicy_common, LAYOUT_PRIVACYPOLICYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.programdetails_fragment, LAYOUT_PROGRAMDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.programs_fragment, LAYOUT_PROGRAMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.programs_programlist_listitem, LAYOUT_PROGRAMSPROGRAMLISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.roger_fragment, LAYOUT_ROGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.settings_spinner_fragment, LAYOUT_SETTINGSSPINNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.singlefragment_toolbar, LAYOUT_SINGLEFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.singlefragment_toolbar_activity, LAYOUT_SINGLEFRAGMENTTOOLBARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.statistics_fragment, LAYOUT_STATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.tutorial_fragment, LAYOUT_TUTORIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.tutorialpage_fragment, LAYOUT_TUTORIALPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_fragment, LAYOUT_VOLUMECONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlist_toolbar, LAYOUT_VOLUMECONTROLPROGRAMLISTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistediting_toolbar, LAYOUT_VOLUMECONTROLPROGRAMLISTEDITINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistopen_fragment, LAYOUT_VOLUMECONTROLPROGRAMLISTOPENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistopen_listitem, LAYOUT_VOLUMECONTROLPROGRAMLISTOPENLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.volumecontrolwelcome_dialogfragment, LAYOUT_VOLUMECONTROLWELCOMEDIALOGFRAGMENT);
    // Last entry. A new layout needs its own put here as well as a case in the switch; without the
    // put, getDataBinder returns null for that layout even though its binding class and case
    // exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.wideband_fragment, LAYOUT_WIDEBANDFRAGMENT);
  }

  /**
   * Binds a single root view. It returns null when layoutId belongs to no layout in this module.
   * For every known layout it either returns a new binding or throws, because each of the 69 cases
   * below ends in a return or a throw. A fresh binding object is constructed on every call, and
   * nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from another module, or an id
    // of 0, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number marks one of this module's layouts; anything else falls straight
    // through to the null at the end. Because of this, view is dereferenced only for known
    // layouts, and a null view with an unknown layout id simply yields null.
    if(localizedLayoutId > 0) {
      // The root view's tag shows which layout produced it. Comparing the tag with one fixed
      // string per layout keeps a view inflated from some other layout away from a binding class
      // built for a different one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as a hard error rather than as an unknown
      // layout. The caller therefore gets a RuntimeException instead of a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one shape: equals against the expected string, then construct,
      // otherwise throw IllegalArgumentException naming the layout and the tag actually found. The
      // string literal is the receiver of equals, so a tag of any type can be compared safely. A
      // tag that is not a String never matches and ends in the exception, with its toString in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTFRAGMENT: {
          // Worked case: for R.layout.about_fragment the lookup yields 1. A root tag of
          // "layout/about_fragment_0" returns an AboutFragmentBindingImpl, while a tag such as
          // "layout/about_fragment_1" or "layout/settings_fragment_0" reaches the throw below. For
          // every layout, only the form ending in _0 is accepted.
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          // The message repeats both the layout name and the received tag, so a mismatch between
          // the inflated layout and the requested id can be read from the log alone.
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVANCEDCONTROLFRAGMENT: {
          if ("layout/advancedcontrol_fragment_0".equals(tag)) {
            return new AdvancedcontrolFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advancedcontrol_fragment is invalid. Received: " + tag);
        }
        // The activity layout is checked exactly like a fragment layout; its binding takes the
        // same component and single view.
        case  LAYOUT_ALLSINGLEFRAGMENTACTIVITY: {
          if ("layout/all_singlefragment_activity_0".equals(tag)) {
            return new AllSinglefragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_singlefragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ANALYTICSFRAGMENT: {
          if ("layout/analytics_fragment_0".equals(tag)) {
            return new AnalyticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for analytics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANALYTICSRESETCONFIRMATIONDIALOG: {
          if ("layout/analytics_reset_confirmation_dialog_0".equals(tag)) {
            return new AnalyticsResetConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for analytics_reset_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSETTINGSFRAGMENT: {
          if ("layout/app_settings_fragment_0".equals(tag)) {
            return new AppSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_settings_fragment is invalid. Received: " + tag);
        }
        // appsettings_privacypolicy_fragment and app_settings_fragment differ by more than an
        // underscore. Each has its own number, tag and binding class, and because the equality
        // test is exact, the tag of one never satisfies the case of the other.
        case  LAYOUT_APPSETTINGSPRIVACYPOLICYFRAGMENT: {
          if ("layout/appsettings_privacypolicy_fragment_0".equals(tag)) {
            return new AppsettingsPrivacypolicyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appsettings_privacypolicy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOONFRAGMENT: {
          if ("layout/auto_on_fragment_0".equals(tag)) {
            return new AutoOnFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_on_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BATTERYSTATEDIALOGFRAGMENT: {
          if ("layout/batterystate_dialogfragment_0".equals(tag)) {
            return new BatterystateDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for batterystate_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPATIBLEDEVICESFRAGMENT: {
          if ("layout/compatibledevices_fragment_0".equals(tag)) {
            return new CompatibledevicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compatibledevices_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATASHARINGFRAGMENT: {
          if ("layout/datasharing_fragment_0".equals(tag)) {
            return new DatasharingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for datasharing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOBAREMULATIONDATASETSELECTIONFRAGMENT: {
          if ("layout/demobar_emulationdatasetselection_fragment_0".equals(tag)) {
            return new DemobarEmulationdatasetselectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demobar_emulationdatasetselection_fragment is invalid. Received: " + tag);
        }
        // demobar_fragment and demobar_emulationdatasetselection_fragment share a prefix, but
        // equals compares whole strings, so no prefix match can select the wrong case.
        case  LAYOUT_DEMOBARFRAGMENT: {
          if ("layout/demobar_fragment_0".equals(tag)) {
            return new DemobarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demobar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOMODEEXITDIALOG: {
          if ("layout/demomodeexit_dialog_0".equals(tag)) {
            return new DemomodeexitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demomodeexit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVELOPERANALYTICSFRAGMENT: {
          if ("layout/developer_analytics_fragment_0".equals(tag)) {
            return new DeveloperAnalyticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for developer_analytics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVELOPERMENUFRAGMENT: {
          if ("layout/developermenu_fragment_0".equals(tag)) {
            return new DevelopermenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for developermenu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECHECKFRAGMENT: {
          if ("layout/devicecheck_fragment_0".equals(tag)) {
            return new DevicecheckFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for devicecheck_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISABLEALLWIRELESSPROTOCOLSCONFIRMATIONDIALOG: {
          if ("layout/disable_all_wireless_protocols_confirmation_dialog_0".equals(tag)) {
            return new DisableAllWirelessProtocolsConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disable_all_wireless_protocols_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROGRAMFRAGMENT: {
          if ("layout/editprogram_fragment_0".equals(tag)) {
            return new EditprogramFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editprogram_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENABLEBLUETOOTHFRAGMENT: {
          if ("layout/enablebluetooth_fragment_0".equals(tag)) {
            return new EnablebluetoothFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enablebluetooth_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOGFRAGMENT: {
          if ("layout/error_dialogfragment_0".equals(tag)) {
            return new ErrorDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLAUNCHERFRAGMENT: {
          if ("layout/faq_launcher_fragment_0".equals(tag)) {
            return new FaqLauncherFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_launcher_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKLAUNCHERFRAGMENT: {
          if ("layout/feedback_launcher_fragment_0".equals(tag)) {
            return new FeedbackLauncherFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_launcher_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKVIEWFRAGMENT: {
          if ("layout/feedback_view_fragment_0".equals(tag)) {
            return new FeedbackViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HDALIGNMENTACTIVEPROGRAMDIALOGFRAGMENT: {
          if ("layout/hdalignment_activeprogram_dialogfragment_0".equals(tag)) {
            return new HdalignmentActiveprogramDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hdalignment_activeprogram_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HDALIGNMENTAUTOONOUTOFCHARGERDIALOGFRAGMENT: {
          if ("layout/hdalignment_autoonoutofcharger_dialogfragment_0".equals(tag)) {
            return new HdalignmentAutoonoutofchargerDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hdalignment_autoonoutofcharger_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEARINGAIDSFRAGMENT: {
          if ("layout/hearingaids_fragment_0".equals(tag)) {
            return new HearingaidsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hearingaids_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEARINGDEVICESTATUSFRAGMENT: {
          if ("layout/hearingdevicestatus_fragment_0".equals(tag)) {
            return new HearingdevicestatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hearingdevicestatus_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IDLEDIALOGFRAGMENT: {
          if ("layout/idle_dialogfragment_0".equals(tag)) {
            return new IdleDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idle_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INTRODUCTIONPRIVACYPOLICYFRAGMENT: {
          if ("layout/introduction_privacypolicy_fragment_0".equals(tag)) {
            return new IntroductionPrivacypolicyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for introduction_privacypolicy_fragment is invalid. Received: " + tag);
        }
        // The three managedevices layouts (a dialog, a fragment and a list item) have three
        // separate numbers, 31 to 33, and each accepts only its own tag. Passing the fragment's
        // layout id with a root tagged "layout/managedevices_listitem_0" reaches case 32, fails
        // the comparison and throws.
        case  LAYOUT_MANAGEDEVICESDIALOGFRAGMENT: {
          if ("layout/managedevices_dialogfragment_0".equals(tag)) {
            return new ManagedevicesDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for managedevices_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEDEVICESFRAGMENT: {
          if ("layout/managedevices_fragment_0".equals(tag)) {
            return new ManagedevicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for managedevices_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEDEVICESLISTITEM: {
          if ("layout/managedevices_listitem_0".equals(tag)) {
            return new ManagedevicesListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for managedevices_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEBOXDIALOGFRAGMENT: {
          if ("layout/messagebox_dialogfragment_0".equals(tag)) {
            return new MessageboxDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messagebox_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSFRAGMENT: {
          if ("layout/metrics_fragment_0".equals(tag)) {
            return new MetricsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_METRICSLISTITEM: {
          if ("layout/metrics_listitem_0".equals(tag)) {
            return new MetricsListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metrics_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCONNECTIONFRAGMENT: {
          if ("layout/noconnection_fragment_0".equals(tag)) {
            return new NoconnectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for noconnection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGFRAGMENT: {
          if ("layout/onboarding_fragment_0".equals(tag)) {
            return new OnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGBLUETOOTHINSTRUCTIONSFRAGMENT: {
          if ("layout/pairing_bluetoothinstructions_fragment_0".equals(tag)) {
            return new PairingBluetoothinstructionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_bluetoothinstructions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGCOMPLETEDFRAGMENT: {
          if ("layout/pairing_completed_fragment_0".equals(tag)) {
            return new PairingCompletedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_completed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGCONNECTINGFRAGMENT: {
          if ("layout/pairing_connecting_fragment_0".equals(tag)) {
            return new PairingConnectingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_connecting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGDISCOVERYFRAGMENT: {
          if ("layout/pairing_discovery_fragment_0".equals(tag)) {
            return new PairingDiscoveryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_discovery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGDISCOVERYHELPDIALOGFRAGMENT: {
          if ("layout/pairing_discoveryhelp_dialogfragment_0".equals(tag)) {
            return new PairingDiscoveryhelpDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_discoveryhelp_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGENABLEBLUETOOTHFRAGMENT: {
          if ("layout/pairing_enablebluetooth_fragment_0".equals(tag)) {
            return new PairingEnablebluetoothFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_enablebluetooth_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGENABLELOCATIONFRAGMENT: {
          if ("layout/pairing_enablelocation_fragment_0".equals(tag)) {
            return new PairingEnablelocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_enablelocation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGERRORFRAGMENT: {
          if ("layout/pairing_error_fragment_0".equals(tag)) {
            return new PairingErrorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGINCOMPATIBLEDEVICEDIALOGFRAGMENT: {
          if ("layout/pairing_incompatibledevice_dialogfragment_0".equals(tag)) {
            return new PairingIncompatibledeviceDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_incompatibledevice_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGINSTRUCTIONSFRAGMENT: {
          if ("layout/pairing_instructions_fragment_0".equals(tag)) {
            return new PairingInstructionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_instructions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGINTRODUCTIONFRAGMENT: {
          if ("layout/pairing_introduction_fragment_0".equals(tag)) {
            return new PairingIntroductionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_introduction_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGLOCATIONNEEDEDFRAGMENT: {
          if ("layout/pairing_locationneeded_fragment_0".equals(tag)) {
            return new PairingLocationneededFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_locationneeded_fragment is invalid. Received: " + tag);
        }
        // The single-view path for privacypolicy_common wraps view in a one-element array, because
        // this binding's constructor takes View[]. The View[] overload further down reaches the
        // same constructor with the caller's own array.
        case  LAYOUT_PRIVACYPOLICYCOMMON: {
          if ("layout/privacypolicy_common_0".equals(tag)) {
            // The array built here has length 1, so the binding receives exactly the root view
            // whose tag was checked above.
            return new PrivacypolicyCommonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for privacypolicy_common is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMDETAILSFRAGMENT: {
          if ("layout/programdetails_fragment_0".equals(tag)) {
            return new ProgramdetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for programdetails_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMSFRAGMENT: {
          if ("layout/programs_fragment_0".equals(tag)) {
            return new ProgramsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for programs_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMSPROGRAMLISTLISTITEM: {
          if ("layout/programs_programlist_listitem_0".equals(tag)) {
            return new ProgramsProgramlistListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for programs_programlist_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_ROGERFRAGMENT: {
          if ("layout/roger_fragment_0".equals(tag)) {
            return new RogerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roger_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSPINNERFRAGMENT: {
          if ("layout/settings_spinner_fragment_0".equals(tag)) {
            return new SettingsSpinnerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_spinner_fragment is invalid. Received: " + tag);
        }
        // singlefragment_toolbar and singlefragment_toolbar_activity are matched by their complete
        // tags. A view tagged "layout/singlefragment_toolbar_activity_0", passed with the shorter
        // layout's id, fails here rather than binding the wrong class.
        case  LAYOUT_SINGLEFRAGMENTTOOLBAR: {
          if ("layout/singlefragment_toolbar_0".equals(tag)) {
            return new SinglefragmentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for singlefragment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFRAGMENTTOOLBARACTIVITY: {
          if ("layout/singlefragment_toolbar_activity_0".equals(tag)) {
            return new SinglefragmentToolbarActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for singlefragment_toolbar_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICSFRAGMENT: {
          if ("layout/statistics_fragment_0".equals(tag)) {
            return new StatisticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALFRAGMENT: {
          if ("layout/tutorial_fragment_0".equals(tag)) {
            return new TutorialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALPAGEFRAGMENT: {
          if ("layout/tutorialpage_fragment_0".equals(tag)) {
            return new TutorialpageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorialpage_fragment is invalid. Received: " + tag);
        }
        // volumecontrol_fragment opens a run of six layouts, numbered 63 to 68, whose names begin
        // with volumecontrol. Each case still compares the full tag, so a root tagged
        // "layout/volumecontrol_programlist_toolbar_0" binds only under number 64.
        case  LAYOUT_VOLUMECONTROLFRAGMENT: {
          if ("layout/volumecontrol_fragment_0".equals(tag)) {
            return new VolumecontrolFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volumecontrol_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLUMECONTROLPROGRAMLISTTOOLBAR: {
          if ("layout/volumecontrol_programlist_toolbar_0".equals(tag)) {
            return new VolumecontrolProgramlistToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volumecontrol_programlist_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLUMECONTROLPROGRAMLISTEDITINGTOOLBAR: {
          if ("layout/volumecontrol_programlistediting_toolbar_0".equals(tag)) {
            return new VolumecontrolProgramlisteditingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volumecontrol_programlistediting_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLUMECONTROLPROGRAMLISTOPENFRAGMENT: {
          if ("layout/volumecontrol_programlistopen_fragment_0".equals(tag)) {
            return new VolumecontrolProgramlistopenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volumecontrol_programlistopen_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLUMECONTROLPROGRAMLISTOPENLISTITEM: {
          if ("layout/volumecontrol_programlistopen_listitem_0".equals(tag)) {
            return new VolumecontrolProgramlistopenListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volumecontrol_programlistopen_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLUMECONTROLWELCOMEDIALOGFRAGMENT: {
          if ("layout/volumecontrolwelcome_dialogfragment_0".equals(tag)) {
            return new VolumecontrolwelcomeDialogfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volumecontrolwelcome_dialogfragment is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, but the lookup table only yields the 69 numbers
        // put into it, and each of them has a case. Control therefore never leaves the switch for
        // a known layout without returning or throwing.
        case  LAYOUT_WIDEBANDFRAGMENT: {
          if ("layout/wideband_fragment_0".equals(tag)) {
            return new WidebandFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wideband_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper does not own the layout.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. Only privacypolicy_common produces a
   * binding. Any other known layout whose first view is tagged leaves the switch and returns null,
   * as does an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 again means the layout belongs to another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined here; the tags of views[1] onward are not checked.
      final Object tag = views[0].getTag();
      // This check runs for every known layout, not just privacypolicy_common. A null tag on
      // views[0] therefore throws even for layouts that this overload would otherwise answer with
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The only case. It passes the caller's whole array to the constructor, whereas the
        // single-view overload builds a one-element array.
        case  LAYOUT_PRIVACYPOLICYCOMMON: {
          if ("layout/privacypolicy_common_0".equals(tag)) {
            return new PrivacypolicyCommonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for privacypolicy_common is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layouts, and for known layouts other than privacypolicy_common whose
    // first view carries a tag.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a root tag such as
   * "layout/wideband_fragment_0" into R.layout.wideband_fragment. A null tag, or any string not in
   * the table, gives 0. Since 0 is not a valid Android resource id, it serves as the not-found
   * value.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag never reaches the map and never causes
    // InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map. The 69 tag strings are therefore only built once a non-null tag is actually looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. Mapping that null to 0 avoids the
    // NullPointerException that unboxing a null Integer would throw; for example,
    // "layout/about_fragment_1" is not a key and so returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its property name for ids 0 to 140. Any other id,
   * including a negative one, yields null, because SparseArray.get returns null for an absent key.
   * As with getLayoutId, the first call loads the nested table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 136 returns "viewModel" and 0 returns "_all". The result is passed through
    // unchanged, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted together with this one: the data binding library's base
   * adapters mapper, followed by a mapper from a separate package of this program. New instances
   * are created on every call, and the list always holds exactly those two, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvemex.logan.userinterface.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Dense table from binding property id to property name, covering 0 to 140 with no gaps. It sits
   * in a nested class, so it is built only when convertBrIdToString first runs, not when this
   * mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 141 matches the entries for ids 0 through 140, so filling the table never
     * grows it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(141);

    static {
      // Id 0 is "_all", the data binding library's name for the id that stands for every property
      // at once. Named properties start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeDeviceStatus");
      sKeys.put(2, "activeProgressiveLevel");
      sKeys.put(3, "activeProgressiveLevelEnabled");
      sKeys.put(4, "activeProgressiveLevelSupported");
      sKeys.put(5, "activeSignalRange");
      sKeys.put(6, "ambientBalanceDiscreteRange");
      sKeys.put(7, "ambientLevelMeterEnabled");
      // Ids 8 and 9 differ only in letter case. Each is a separate property with its own id, and
      // the name returned keeps its exact casing.
      sKeys.put(8, "animationResourceID");
      sKeys.put(9, "animationResourceId");
      sKeys.put(10, "autoOnEnabled");
      sKeys.put(11, "availableSides");
      sKeys.put(12, "batteryImageResourceId");
      sKeys.put(13, "batteryPercentForCurrentSide");
      sKeys.put(14, "batteryTextColor");
      sKeys.put(15, "batteryVisible");
      sKeys.put(16, "blinkLightCanExecute");
      sKeys.put(17, "bothIsMicAttenuationIconShown");
      sKeys.put(18, "bothTinnitusNoiserDiscreteRange");
      sKeys.put(19, "buttonOneText");
      sKeys.put(20, "buttonTwoText");
      sKeys.put(21, "canExecuteSetAutoOn");
      sKeys.put(22, "canExecuteSetDemoIsEnabled");
      sKeys.put(23, "canExecuteWideBand");
      sKeys.put(24, "closeButtonEnabled");
      sKeys.put(25, "combinedVolumeCurrent");
      sKeys.put(26, "combinedVolumeDiscreteRange");
      sKeys.put(27, "combinedVolumeIndicatorPositionY");
      sKeys.put(28, "commitHash");
      sKeys.put(29, "connectionState");
      sKeys.put(30, "continueButtonEnabled");
      sKeys.put(31, "customProgramName");
      sKeys.put(32, "deviceImageResourceId");
      sKeys.put(33, "deviceName");
      sKeys.put(34, "enableBluetoothButtonVisible");
      sKeys.put(35, "errorMessage");
      sKeys.put(36, "hasAdaptiveBandwidth");
      sKeys.put(37, "hasAutoOnOutOfCharger");
      sKeys.put(38, "hasDetailedInfo");
      sKeys.put(39, "hasLeftBatteryStateOfCharge");
      sKeys.put(40, "hasLeftHi");
      sKeys.put(41, "hasPairingCompletedWithFailure");
      sKeys.put(42, "hasPairingFailureOnAllSides");
      sKeys.put(43, "hasRightBatteryStateOfCharge");
      sKeys.put(44, "hasRightHi");
      sKeys.put(45, "hearingDeviceStatusViewModel");
      sKeys.put(46, "hearingDeviceViewModel");
      sKeys.put(47, "isAdvancedControlAvailable");
      sKeys.put(48, "isAvailable");
      sKeys.put(49, "isBackActionMenuVisible");
      sKeys.put(50, "isBuildCommitHashVisible");
      sKeys.put(51, "isCloseActionMenuVisible");
      sKeys.put(52, "isCombinedVolumePressed");
      sKeys.put(53, "isConnected");
      sKeys.put(54, "isExpanded");
      sKeys.put(55, "isFirstScreen");
      sKeys.put(56, "isInitialized");
      sKeys.put(57, "isLastScreen");
      sKeys.put(58, "isLeftConnectionStatusVisible");
      sKeys.put(59, "isLeftReconnectButtonVisible");
      sKeys.put(60, "isLeftSideConnected");
      sKeys.put(61, "isLeftVisible");
      sKeys.put(62, "isLeftVolumePressed");
      sKeys.put(63, "isProgramNameModified");
      sKeys.put(64, "isReconnectButtonEnabled");
      sKeys.put(65, "isRecyclerViewEmpty");
      sKeys.put(66, "isRightConnectionStatusVisible");
      sKeys.put(67, "isRightReconnectButtonVisible");
      sKeys.put(68, "isRightSideConnected");
      sKeys.put(69, "isRightVisible");
      sKeys.put(70, "isRightVolumePressed");
      sKeys.put(71, "isSelectedProgram");
      sKeys.put(72, "isSliderSplit");
      sKeys.put(73, "isSplitJoinButtonEnabled");
      sKeys.put(74, "lastVisitDate");
      sKeys.put(75, "leftBatteryPercent");
      sKeys.put(76, "leftConnectionState");
      sKeys.put(77, "leftConnectionStatus");
      sKeys.put(78, "leftHiConnectionState");
      sKeys.put(79, "leftHiName");
      sKeys.put(80, "leftIsMicAttenuationIconShown");
      sKeys.put(81, "leftLicenses");
      sKeys.put(82, "leftSideSelected");
      sKeys.put(83, "leftStatus");
      sKeys.put(84, "leftTinnitusNoiserDiscreteRange");
      sKeys.put(85, "leftVolumeCurrent");
      sKeys.put(86, "leftVolumeDiscreteRange");
      sKeys.put(87, "leftVolumeIndicatorPositionY");
      sKeys.put(88, "lockImageResourceId");
      sKeys.put(89, "mediaString");
      sKeys.put(90, "message");
      sKeys.put(91, "metricData");
      sKeys.put(92, "metricType");
      sKeys.put(93, "nameResourceID");
      sKeys.put(94, "optOutEnabled");
      sKeys.put(95, "originalProgramName");
      sKeys.put(96, "playBeepCanExecute");
      sKeys.put(97, "programCustomName");
      sKeys.put(98, "programListToolbarViewModel");
      sKeys.put(99, "programName");
      sKeys.put(100, "projectId");
      sKeys.put(101, "rechargeableHi");
      sKeys.put(102, "rightBatteryPercent");
      sKeys.put(103, "rightConnectionState");
      sKeys.put(104, "rightConnectionStatus");
      sKeys.put(105, "rightHiConnectionState");
      sKeys.put(106, "rightHiName");
      sKeys.put(107, "rightIsMicAttenuationIconShown");
      sKeys.put(108, "rightLicenses");
      sKeys.put(109, "rightStatus");
      sKeys.put(110, "rightTinnitusNoiserDiscreteRange");
      sKeys.put(111, "rightVolumeCurrent");
      sKeys.put(112, "rightVolumeDiscreteRange");
      sKeys.put(113, "rightVolumeIndicatorPositionY");
      sKeys.put(114, "selectedProgramName");
      sKeys.put(115, "sessionUuid");
      sKeys.put(116, "setAmbientBalanceIsAvailable");
      sKeys.put(117, "setAmbientBalanceIsSupported");
      sKeys.put(118, "setCombinedVolumeCanExecute");
      sKeys.put(119, "setLeftVolumeCanExecute");
      sKeys.put(120, "setRightVolumeCanExecute");
      sKeys.put(121, "setTinnitusNoiserLevelBothIsAvailable");
      sKeys.put(122, "setTinnitusNoiserLevelBothIsSupported");
      sKeys.put(123, "setTinnitusNoiserLevelLeftIsAvailable");
      sKeys.put(124, "setTinnitusNoiserLevelLeftIsSupported");
      sKeys.put(125, "setTinnitusNoiserLevelRightIsAvailable");
      sKeys.put(126, "setTinnitusNoiserLevelRightIsSupported");
      sKeys.put(127, "showCombineSplitButton");
      sKeys.put(128, "singleSide");
      sKeys.put(129, "spinnerStatusDescription");
      sKeys.put(130, "spinnerVisible");
      sKeys.put(131, "title");
      sKeys.put(132, "trackingId");
      sKeys.put(133, "version");
      sKeys.put(134, "versionCode");
      sKeys.put(135, "versionName");
      // Id 136, "viewModel", is the name returned for the property that many layouts in this table
      // are bound through.
      sKeys.put(136, "viewModel");
      sKeys.put(137, "volumeStepDownEnabled");
      sKeys.put(138, "volumeStepUpEnabled");
      sKeys.put(139, "wearingTimeDuration");
      // Last entry, id 140. Any id of 141 or above has no entry, and convertBrIdToString returns
      // null for it.
      sKeys.put(140, "wideBandEnabled");
    }
  }

  /**
   * Maps a root view tag to a layout resource id, the inverse of the tag strings compared in
   * getDataBinder, and covers the same 69 layouts. It is loaded on the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 69 rounds its table up to 128 slots. With the default load
     * factor of 0.75 it resizes only after 96 entries, so the 69 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is the exact string that a root view of that layout carries as its tag:
      // "layout/", then the file name, then "_0". getLayoutId on that key returns the same
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a LAYOUT_ number, so the two tables
      // round-trip.
      sKeys.put("layout/about_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.about_fragment);
      sKeys.put("layout/advancedcontrol_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.advancedcontrol_fragment);
      sKeys.put("layout/all_singlefragment_activity_0", com.galvemex.mobileapps.userinterface.R.layout.all_singlefragment_activity);
      sKeys.put("layout/analytics_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.analytics_fragment);
      sKeys.put("layout/analytics_reset_confirmation_dialog_0", com.galvemex.mobileapps.userinterface.R.layout.analytics_reset_confirmation_dialog);
      sKeys.put("layout/app_settings_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.app_settings_fragment);
      sKeys.put("layout/appsettings_privacypolicy_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.appsettings_privacypolicy_fragment);
      sKeys.put("layout/auto_on_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.auto_on_fragment);
      sKeys.put("layout/batterystate_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.batterystate_dialogfragment);
      sKeys.put("layout/compatibledevices_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.compatibledevices_fragment);
      sKeys.put("layout/datasharing_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.datasharing_fragment);
      sKeys.put("layout/demobar_emulationdatasetselection_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.demobar_emulationdatasetselection_fragment);
      sKeys.put("layout/demobar_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.demobar_fragment);
      sKeys.put("layout/demomodeexit_dialog_0", com.galvemex.mobileapps.userinterface.R.layout.demomodeexit_dialog);
      sKeys.put("layout/developer_analytics_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.developer_analytics_fragment);
      sKeys.put("layout/developermenu_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.developermenu_fragment);
      sKeys.put("layout/devicecheck_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.devicecheck_fragment);
      sKeys.put("layout/disable_all_wireless_protocols_confirmation_dialog_0", com.galvemex.mobileapps.userinterface.R.layout.disable_all_wireless_protocols_confirmation_dialog);
      sKeys.put("layout/editprogram_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.editprogram_fragment);
      sKeys.put("layout/enablebluetooth_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.enablebluetooth_fragment);
      sKeys.put("layout/error_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.error_dialogfragment);
      sKeys.put("layout/faq_launcher_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.faq_launcher_fragment);
      sKeys.put("layout/feedback_launcher_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.feedback_launcher_fragment);
      sKeys.put("layout/feedback_view_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.feedback_view_fragment);
      sKeys.put("layout/hdalignment_activeprogram_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.hdalignment_activeprogram_dialogfragment);
      sKeys.put("layout/hdalignment_autoonoutofcharger_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.hdalignment_autoonoutofcharger_dialogfragment);
      sKeys.put("layout/hearingaids_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.hearingaids_fragment);
      sKeys.put("layout/hearingdevicestatus_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.hearingdevicestatus_fragment);
      sKeys.put("layout/idle_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.idle_dialogfragment);
      sKeys.put("layout/introduction_privacypolicy_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.introduction_privacypolicy_fragment);
      sKeys.put("layout/managedevices_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.managedevices_dialogfragment);
      sKeys.put("layout/managedevices_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.managedevices_fragment);
      sKeys.put("layout/managedevices_listitem_0", com.galvemex.mobileapps.userinterface.R.layout.managedevices_listitem);
      sKeys.put("layout/messagebox_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.messagebox_dialogfragment);
      sKeys.put("layout/metrics_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.metrics_fragment);
      sKeys.put("layout/metrics_listitem_0", com.galvemex.mobileapps.userinterface.R.layout.metrics_listitem);
      sKeys.put("layout/noconnection_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.noconnection_fragment);
      sKeys.put("layout/onboarding_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.onboarding_fragment);
      sKeys.put("layout/pairing_bluetoothinstructions_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_bluetoothinstructions_fragment);
      sKeys.put("layout/pairing_completed_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_completed_fragment);
      sKeys.put("layout/pairing_connecting_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_connecting_fragment);
      sKeys.put("layout/pairing_discovery_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_discovery_fragment);
      sKeys.put("layout/pairing_discoveryhelp_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_discoveryhelp_dialogfragment);
      sKeys.put("layout/pairing_enablebluetooth_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_enablebluetooth_fragment);
      sKeys.put("layout/pairing_enablelocation_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_enablelocation_fragment);
      sKeys.put("layout/pairing_error_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_error_fragment);
      sKeys.put("layout/pairing_incompatibledevice_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_incompatibledevice_dialogfragment);
      sKeys.put("layout/pairing_instructions_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_instructions_fragment);
      sKeys.put("layout/pairing_introduction_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_introduction_fragment);
      sKeys.put("layout/pairing_locationneeded_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_locationneeded_fragment);
      // privacypolicy_common's tag is listed here like every other layout's, so getLayoutId works
      // for it whichever getDataBinder overload later binds it.
      sKeys.put("layout/privacypolicy_common_0", com.galvemex.mobileapps.userinterface.R.layout.privacypolicy_common);
      sKeys.put("layout/programdetails_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.programdetails_fragment);
      sKeys.put("layout/programs_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.programs_fragment);
      sKeys.put("layout/programs_programlist_listitem_0", com.galvemex.mobileapps.userinterface.R.layout.programs_programlist_listitem);
      sKeys.put("layout/roger_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.roger_fragment);
      sKeys.put("layout/settings_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.settings_fragment);
      sKeys.put("layout/settings_spinner_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.settings_spinner_fragment);
      sKeys.put("layout/singlefragment_toolbar_0", com.galvemex.mobileapps.userinterface.R.layout.singlefragment_toolbar);
      sKeys.put("layout/singlefragment_toolbar_activity_0", com.galvemex.mobileapps.userinterface.R.layout.singlefragment_toolbar_activity);
      sKeys.put("layout/statistics_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.statistics_fragment);
      sKeys.put("layout/tutorial_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.tutorial_fragment);
      sKeys.put("layout/tutorialpage_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.tutorialpage_fragment);
      sKeys.put("layout/volumecontrol_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_fragment);
      sKeys.put("layout/volumecontrol_programlist_toolbar_0", com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlist_toolbar);
      sKeys.put("layout/volumecontrol_programlistediting_toolbar_0", com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistediting_toolbar);
      sKeys.put("layout/volumecontrol_programlistopen_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistopen_fragment);
      sKeys.put("layout/volumecontrol_programlistopen_listitem_0", com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistopen_listitem);
      sKeys.put("layout/volumecontrolwelcome_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.volumecontrolwelcome_dialogfragment);
      // Last entry. A layout that has a case in the switch but no entry here gets 0 from
      // getLayoutId, even though getDataBinder would bind it.
      sKeys.put("layout/wideband_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.wideband_fragment);
    }
  }
}
