/*
 * Two lists kept side by side as given: nothing checks that their lengths match, and the getters
 * return the lists themselves, so changes through them reach this object.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;

public final class ClassifierClassToProgramTypeMappingDl {
    private final ArrayList<ClassifierClassDl> classes;
    private final ArrayList<Short> programTypes;

    public ClassifierClassToProgramTypeMappingDl(ArrayList<ClassifierClassDl> classes, ArrayList<Short> programTypes) {
        this.classes = classes;
        this.programTypes = programTypes;
    }

    public ArrayList<ClassifierClassDl> getClasses() {
        return classes;
    }

    public ArrayList<Short> getProgramTypes() {
        return programTypes;
    }
}
