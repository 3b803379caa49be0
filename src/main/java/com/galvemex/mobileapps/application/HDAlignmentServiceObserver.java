/*
 * Callback receiving a HashSet, so each HDAlignmentConflict appears at most once.
 */
package com.galvemex.mobileapps.application;

import java.util.HashSet;

public abstract class HDAlignmentServiceObserver {
    public abstract void onStateChanged(HashSet<HDAlignmentConflict> conflicts);
}
