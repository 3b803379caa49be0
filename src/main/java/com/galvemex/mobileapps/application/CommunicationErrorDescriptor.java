/*
 * Pairs a CommunicationError with its CommunicationErrorSource; both are stored as given, with no
 * null check.
 */
package com.galvemex.mobileapps.application;

public final class CommunicationErrorDescriptor {
    private final CommunicationErrorSource source;
    private final CommunicationError error;

    public CommunicationErrorDescriptor(CommunicationErrorSource source, CommunicationError error) {
        this.source = source;
        this.error = error;
    }

    public CommunicationErrorSource getSource() {
        return source;
    }

    public CommunicationError getError() {
        return error;
    }
}
