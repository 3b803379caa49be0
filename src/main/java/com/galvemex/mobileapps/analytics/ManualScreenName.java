package com.galvemex.mobileapps.analytics;

/**
 * Entries between LSL Start and LSL End are grouped by screen area. Any stored name() or ordinal()
 * changes when an entry is renamed or moved.
 */
public enum ManualScreenName {

    // LSL Start
    /** Advanced Control bathroom display */
    ADVANCED_CONTROL,

    /** Onboarding screens */
    ONBOARDING,

    /** Compatible devices screen */
    COMPATIBLE_DEVICES,

    /** Privacy policy screen */
    PRIVACY_POLICY,

    /** Shows what data will be shared */
    DATA_SHARING,

    /** Tutorial page content*/
    TUTORIAL_PAGE_CONTENT,

    // Pairing events
    /** Pairing Bluetooth instructions */
    PAIRING_BLUETOOTH_INSTRUCTIONS,

    /** Pairing completed */
    PAIRING_COMPLETED,

    /** Pairing connecting */
    PAIRING_CONNECTING,

    /** Pairing insert devices for discovery */
    PAIRING_DISCOVERY,

    /** Pairing enable Bluetooth */
    PAIRING_ENABLE_BLUETOOTH,

    /** Pairing enable location */
    PAIRING_ENABLE_LOCATION,

    /** Pairing error */
    PAIRING_ERROR,

    /** Pairing introduction */
    PAIRING_INTRODUCTION,

    /** Pairing Location services needed */
    PAIRING_LOCATION_NEEDED,

    // LSL Rating / Feedback
    /** Rating Activation Alert */
    RATING_ACTIVATION,

    /** Rating Activation Alert - Transparency opt-in enabled */
    RATING_TRANSPARENT_ACTIVATION,

    /** Rating Details */
    RATING_DETAILS,

    /** Rating Environment */
    RATING_ENVIRONMENT,

    /** Rating Issue Accepted */
    RATING_ISSUE,

    /** Rating Selection */
    RATING_SELECTION,

    /** Rating Submitted */
    RATING_SUBMITTED,

    /** Activation enabled in My Insight */
    MY_INSIGHTS_ACTIVATION,

    /** Rating Activation enabled in settings */
    RATING_SETTING,

    /** Rating De-activation enabled in settings */
    RATING_DEACTIVATE,

    /** Insights activation privacy policy */
    INSIGHTS_ACTIVATION_PRIVACY_POLICY,

    /* DSP */

    /** FXSession Response Popup */
    FXRESPONSE_POPUP,

    /** FX Prompt Popup */
    FXPROMPT_POPUP,

    /** Remote Control */
    REMOTE_CONTROL,

    /** Hi State */
    HI_STATE,

    /** Statistics */
    STATISTICS,

    // LSL End

    ABOUT,
    /**
     * From here on, entries carry no doc comment.
     */
    DEVELOPER_MENU,
    METRICS,
    APP_SETTINGS,
    MANAGE_DEVICES,
    SETTINGS,
    PROGRAMS,
    /**
     * EDIT_PROGRAMS, EDIT_PROGRAM and EDIT_PROGRAM_NAME are separate constants, as are the
     * FEEDBACK_ and FAQ_ pairs. Any one of them can be removed without affecting the others.
     */
    EDIT_PROGRAMS,
    PROGRAM_DETAILS,
    AUTO_ON,
    FEEDBACK_VIEW,
    FEEDBACK_LAUNCHER,
    FAQ_LAUNCHER,
    FAQ_VIEW,
    ROGER,
    EDIT_PROGRAM,
    HEARING_AIDS,
    ANALYTICS,

    ACCUMULATED_WIRELESS_STATISTICS,
    EXCEPTION_LOG,
    DEVICE_CHECK,
    INSIGHTS,
    WIDE_BAND,
    EDIT_PROGRAM_NAME,
    MY_ACCOUNT,
    INSTRUCTIONS_FOR_USE,
    SPLASH_SCREEN,
    /**
     * Adding entries at the end leaves the ordinals of all existing entries unchanged.
     */
    VIDEOS,
}
