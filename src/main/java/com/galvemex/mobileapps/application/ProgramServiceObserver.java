/*
 * Callback with the active Program, the available and supported lists, and four CanExecuteState
 * values, only the first of which is named for an action.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;

public abstract class ProgramServiceObserver {
    public abstract void onStateChanged(Program activeProgram, ArrayList<Program> availablePrograms, ArrayList<Program> supportedPrograms, CanExecuteState setActiveProgramCanExecute, CanExecuteState firstState, CanExecuteState secondState, CanExecuteState thirdState);
}
