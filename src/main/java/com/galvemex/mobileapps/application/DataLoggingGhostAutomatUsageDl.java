/*
 * Immutable holder of a list of ClassifierClassDl and a list of second counts since the last
 * logging reset.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;

public final class DataLoggingGhostAutomatUsageDl {
    private final ArrayList<ClassifierClassDl> classes;
    private final ArrayList<Long> secondsOfOperationSinceLastLoggingReset;

    /**
     * Both lists are stored exactly as passed, without copies, so later changes by the caller show
     * through the getters; nothing checks the two lists' lengths against each other or rejects
     * null.
     */
    public DataLoggingGhostAutomatUsageDl(ArrayList<ClassifierClassDl> classes, ArrayList<Long> secondsOfOperationSinceLastLoggingReset) {
        this.classes = classes;
        this.secondsOfOperationSinceLastLoggingReset = secondsOfOperationSinceLastLoggingReset;
    }

    public ArrayList<ClassifierClassDl> getClasses() {
        return classes;
    }

    public ArrayList<Long> getSecondsOfOperationSinceLastLoggingReset() {
        return secondsOfOperationSinceLastLoggingReset;
    }
}
