/*
 * Turns a list of program item view models into rows by handing the list and the row layout to
 * ViewModelListAdapter; it adds no behaviour of its own.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.ViewModelListAdapter;

import java.util.List;

/**
 * Shows each program item view model in a volumecontrol_programlistopen_listitem row.
 */
public final class ProgramListOpenItemAdapter extends ViewModelListAdapter<ProgramListOpenItemViewModel> {
    public ProgramListOpenItemAdapter(List<ProgramListOpenItemViewModel> itemViewModels) {
        super(itemViewModels, R.layout.volumecontrol_programlistopen_listitem);
    }
}
