/*
 * Gives each bindable property name a fixed int id, following the data-binding convention in which
 * 0 stands for all properties. The ids run consecutively from 0 in code-point order of the names.
 * Code that announces a property change passes one of these ids, and bindings whose expressions
 * use that property re-evaluate.
 */
package com.galvemex.mobileapps.userinterface;

public class BR {
  /**
   * Id 0 signals that every property has changed, so all bound expressions are refreshed rather
   * than one.
   */
  public static final int _all = 0;
  /**
   * Because these are compile-time constant ints, Java copies their values into the classes that
   * use them.
   */
  public static final int activeDeviceStatus = 1;
  public static final int activeProgressiveLevel = 2;
  public static final int activeProgressiveLevelEnabled = 3;
  public static final int activeProgressiveLevelSupported = 4;
  public static final int activeSignalRange = 5;
  public static final int ambientBalanceDiscreteRange = 6;
  public static final int ambientLevelMeterEnabled = 7;
  /**
   * animationResourceID (8) and animationResourceId (9) differ only in case and get separate ids.
   * Code-point order puts 'D' before 'd'. A change announced for one does not refresh bindings
   * that use the other.
   */
  public static final int animationResourceID = 8;
  public static final int animationResourceId = 9;
  public static final int autoOnEnabled = 10;
  public static final int availableSides = 11;
  public static final int batteryImageResourceId = 12;
  public static final int batteryPercentForCurrentSide = 13;
  public static final int batteryTextColor = 14;
  public static final int batteryVisible = 15;
  public static final int blinkLightCanExecute = 16;
  public static final int bothIsMicAttenuationIconShown = 17;
  public static final int bothTinnitusNoiserDiscreteRange = 18;
  public static final int buttonOneText = 19;
  public static final int buttonTwoText = 20;
  public static final int canExecuteSetAutoOn = 21;
  public static final int canExecuteSetDemoIsEnabled = 22;
  public static final int canExecuteWideBand = 23;
  public static final int closeButtonEnabled = 24;
  public static final int combinedVolumeCurrent = 25;
  public static final int combinedVolumeDiscreteRange = 26;
  public static final int combinedVolumeIndicatorPositionY = 27;
  public static final int commitHash = 28;
  public static final int connectionState = 29;
  public static final int continueButtonEnabled = 30;
  public static final int customProgramName = 31;
  public static final int deviceImageResourceId = 32;
  public static final int deviceName = 33;
  public static final int enableBluetoothButtonVisible = 34;
  public static final int errorMessage = 35;
  public static final int hasAdaptiveBandwidth = 36;
  public static final int hasAutoOnOutOfCharger = 37;
  public static final int hasDetailedInfo = 38;
  public static final int hasLeftBatteryStateOfCharge = 39;
  public static final int hasLeftHi = 40;
  public static final int hasPairingCompletedWithFailure = 41;
  public static final int hasPairingFailureOnAllSides = 42;
  public static final int hasRightBatteryStateOfCharge = 43;
  public static final int hasRightHi = 44;
  public static final int hearingDeviceStatusViewModel = 45;
  public static final int hearingDeviceViewModel = 46;
  public static final int isAdvancedControlAvailable = 47;
  /**
   * An id belongs to a name, not to a class, so every class whose bindable property is named
   * isAvailable uses 48.
   */
  public static final int isAvailable = 48;
  public static final int isBackActionMenuVisible = 49;
  public static final int isBuildCommitHashVisible = 50;
  public static final int isCloseActionMenuVisible = 51;
  public static final int isCombinedVolumePressed = 52;
  public static final int isConnected = 53;
  public static final int isExpanded = 54;
  public static final int isFirstScreen = 55;
  public static final int isInitialized = 56;
  public static final int isLastScreen = 57;
  public static final int isLeftConnectionStatusVisible = 58;
  public static final int isLeftReconnectButtonVisible = 59;
  public static final int isLeftSideConnected = 60;
  /**
   * Left and right variants such as isLeftVisible (61) and isRightVisible (69) get unrelated ids,
   * so each side needs its own change notification.
   */
  public static final int isLeftVisible = 61;
  public static final int isLeftVolumePressed = 62;
  public static final int isProgramNameModified = 63;
  public static final int isReconnectButtonEnabled = 64;
  public static final int isRecyclerViewEmpty = 65;
  public static final int isRightConnectionStatusVisible = 66;
  public static final int isRightReconnectButtonVisible = 67;
  public static final int isRightSideConnected = 68;
  public static final int isRightVisible = 69;
  public static final int isRightVolumePressed = 70;
  public static final int isSelectedProgram = 71;
  public static final int isSliderSplit = 72;
  public static final int isSplitJoinButtonEnabled = 73;
  public static final int lastVisitDate = 74;
  public static final int leftBatteryPercent = 75;
  public static final int leftConnectionState = 76;
  public static final int leftConnectionStatus = 77;
  public static final int leftHiConnectionState = 78;
  public static final int leftHiName = 79;
  public static final int leftIsMicAttenuationIconShown = 80;
  public static final int leftLicenses = 81;
  public static final int leftSideSelected = 82;
  public static final int leftStatus = 83;
  public static final int leftTinnitusNoiserDiscreteRange = 84;
  public static final int leftVolumeCurrent = 85;
  public static final int leftVolumeDiscreteRange = 86;
  public static final int leftVolumeIndicatorPositionY = 87;
  public static final int lockImageResourceId = 88;
  public static final int mediaString = 89;
  public static final int message = 90;
  public static final int metricData = 91;
  public static final int metricType = 92;
  /**
   * nameResourceID (93) ends in uppercase ID, unlike animationResourceId (9) and
   * deviceImageResourceId (32). Case must match exactly when naming the property to notify.
   */
  public static final int nameResourceID = 93;
  public static final int optOutEnabled = 94;
  public static final int originalProgramName = 95;
  public static final int playBeepCanExecute = 96;
  public static final int programCustomName = 97;
  public static final int programListToolbarViewModel = 98;
  public static final int programName = 99;
  public static final int projectId = 100;
  public static final int rechargeableHi = 101;
  public static final int rightBatteryPercent = 102;
  public static final int rightConnectionState = 103;
  public static final int rightConnectionStatus = 104;
  public static final int rightHiConnectionState = 105;
  public static final int rightHiName = 106;
  public static final int rightIsMicAttenuationIconShown = 107;
  public static final int rightLicenses = 108;
  public static final int rightStatus = 109;
  public static final int rightTinnitusNoiserDiscreteRange = 110;
  public static final int rightVolumeCurrent = 111;
  public static final int rightVolumeDiscreteRange = 112;
  public static final int rightVolumeIndicatorPositionY = 113;
  public static final int selectedProgramName = 114;
  public static final int sessionUuid = 115;
  public static final int setAmbientBalanceIsAvailable = 116;
  public static final int setAmbientBalanceIsSupported = 117;
  public static final int setCombinedVolumeCanExecute = 118;
  public static final int setLeftVolumeCanExecute = 119;
  public static final int setRightVolumeCanExecute = 120;
  /**
   * The six tinnitus noiser flags, from 121 to 126, are separate ids for Available and Supported
   * on both, left and right sides. Announcing one refreshes none of the other five.
   */
  public static final int setTinnitusNoiserLevelBothIsAvailable = 121;
  public static final int setTinnitusNoiserLevelBothIsSupported = 122;
  public static final int setTinnitusNoiserLevelLeftIsAvailable = 123;
  public static final int setTinnitusNoiserLevelLeftIsSupported = 124;
  public static final int setTinnitusNoiserLevelRightIsAvailable = 125;
  public static final int setTinnitusNoiserLevelRightIsSupported = 126;
  public static final int showCombineSplitButton = 127;
  public static final int singleSide = 128;
  public static final int spinnerStatusDescription = 129;
  public static final int spinnerVisible = 130;
  public static final int title = 131;
  public static final int trackingId = 132;
  public static final int version = 133;
  public static final int versionCode = 134;
  public static final int versionName = 135;
  /**
   * viewModel (136) is just another entry in the same sequence and has no special meaning in the
   * numbering.
   */
  public static final int viewModel = 136;
  public static final int volumeStepDownEnabled = 137;
  public static final int volumeStepUpEnabled = 138;
  public static final int wearingTimeDuration = 139;
  /**
   * The highest id is 140, so there are 141 ids in total. A new name inserted alphabetically
   * shifts every later id by one, which is why these numbers should not be stored or written as
   * literals elsewhere.
   */
  public static final int wideBandEnabled = 140;
}
