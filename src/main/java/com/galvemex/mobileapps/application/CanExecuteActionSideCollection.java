/*
 * Three CanExecuteState slots, for the left side, the right side and both together, as
 * AttenuatingVolumeServiceObserver receives for setting a step; each is stored as passed, so any
 * may be null.
 */
package com.galvemex.mobileapps.application;

public final class CanExecuteActionSideCollection {
    private final CanExecuteState left;
    private final CanExecuteState right;
    private final CanExecuteState both;

    public CanExecuteActionSideCollection(CanExecuteState left, CanExecuteState right, CanExecuteState both) {
        this.left = left;
        this.right = right;
        this.both = both;
    }

    public CanExecuteState getLeft() {
        return left;
    }

    public CanExecuteState getRight() {
        return right;
    }

    public CanExecuteState getBoth() {
        return both;
    }
}
