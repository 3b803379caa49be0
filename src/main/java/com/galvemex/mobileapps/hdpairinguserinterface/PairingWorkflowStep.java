/*
 * Workflow steps in navigation order; the workflow moves by ordinal, so their order matters.
 */
package com.galvemex.mobileapps.hdpairinguserinterface;

public enum PairingWorkflowStep {
    PRIVACY_POLICY,
    PAIRING_INTRODUCTION,
    PAIRING_ENABLE_BLUETOOTH,
    PAIRING_ENABLE_LOCATION,
    PAIRING_DISCOVERY,
    PAIRING_CONNECTING,
    PAIRING_ERROR
}
