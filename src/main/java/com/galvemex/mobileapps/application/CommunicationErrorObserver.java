/*
 * Abstract callback; implementers receive a CommunicationErrorDescriptorActionSideCollection each
 * time the communication errors change.
 */
package com.galvemex.mobileapps.application;

public abstract class CommunicationErrorObserver {
    public abstract void onCommunicationErrorChanged(CommunicationErrorDescriptorActionSideCollection communicationErrors);
}
