/*
 * Holds two integer lists, classes and programTypes, by reference as given. Nothing here checks
 * that their lengths match or pairs their entries.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

import java.util.List;

public final class ClassifierClassToProgramTypeMapping {
    private final List<Integer> classes;
    private final List<Integer> programTypes;

    public ClassifierClassToProgramTypeMapping(List<Integer> classes, List<Integer> programTypes) {
        this.classes = classes;
        this.programTypes = programTypes;
    }
}
