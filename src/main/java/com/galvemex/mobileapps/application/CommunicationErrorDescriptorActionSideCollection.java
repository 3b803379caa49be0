/*
 * Holds a CommunicationErrorDescriptor for the left side, the right side and both together, the
 * same three-slot shape as CanExecuteActionSideCollection; each slot is final and stored as
 * passed, so a null stays null.
 */
package com.galvemex.mobileapps.application;

public final class CommunicationErrorDescriptorActionSideCollection {
    private final CommunicationErrorDescriptor left;
    private final CommunicationErrorDescriptor right;
    private final CommunicationErrorDescriptor both;

    public CommunicationErrorDescriptorActionSideCollection(CommunicationErrorDescriptor left, CommunicationErrorDescriptor right, CommunicationErrorDescriptor both) {
        this.left = left;
        this.right = right;
        this.both = both;
    }

    public CommunicationErrorDescriptor getLeft() {
        return left;
    }

    public CommunicationErrorDescriptor getRight() {
        return right;
    }

    public CommunicationErrorDescriptor getBoth() {
        return both;
    }
}
