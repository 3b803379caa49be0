/*
 * Presents the original and custom names of one program, chosen by its index in the provider's
 * supported programs list. initializeViews must run before start. Start then starts the name
 * translation manager and registers a programs changed observer, and stop reverses both. When the
 * provider reports a new list, the program at the same index is taken from it and both bindable
 * names are refreshed. The buttons finish the activity, open volume control, or open the program
 * editor with the index.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.details;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.galvemex.mobileapps.application.ConnectionService;
import com.galvemex.mobileapps.application.Program;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramNameTranslationManager;
import com.galvemex.mobileapps.userinterface.common.programhelper.ProgramProviderViewModel;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.databinding.ProgramdetailsFragmentBinding;
import com.galvemex.mobileapps.userinterface.remotecontrol.VolumeControlActivity;
import com.galvemex.mobileapps.userinterface.settings.SharedSettingsViewModel;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.edit.EditProgramActivity;

import java.util.List;

/**
 * Viewmodel of program details fragment.
 */
public final class ProgramDetailsViewModel extends SharedSettingsViewModel {
  private ProgramProviderViewModel programProviderViewModel;
  private Program program;
  private boolean areViewsInitialized;
  /**
   * A single observer instance, so unregister removes the same object that register added.
   */
  private ProgramsChangedObserver programsChangedObserver = new ProgramsChangedObserver();
  private int index;
  private ProgramNameTranslationManager programNameTranslationManager;
  private ActivityManager activityManager;

  /**
   * Initializes a new instance of the {@link ProgramDetailsViewModel} class.
   * @param activityManager injected activity manager instance
   * @param programProviderViewModel programs provider
   * @param programNameTranslationManager translates program names
   * @param connectionService connection service
   */
  public ProgramDetailsViewModel(ActivityManager activityManager, ProgramProviderViewModel programProviderViewModel, ProgramNameTranslationManager programNameTranslationManager, ConnectionService connectionService) {
    // R.id.program_details_list_fragment is passed to the shared settings base class along with
    // the activity manager and connection service.
    super(activityManager, connectionService, R.id.program_details_list_fragment);

    this.activityManager = activityManager;
    this.programProviderViewModel = programProviderViewModel;
    this.programNameTranslationManager = programNameTranslationManager;
  }

  @Override
  public void start() {
    super.start();
    programNameTranslationManager.start();
    ensureViewsAreInitialized();
    registerObservers();
  }

  @Override
  public void stop() {
    super.stop();
    programNameTranslationManager.stop();
    unregisterObservers();
  }

  public void initializeViews(ProgramdetailsFragmentBinding binding, int index) {
    this.index = index;
    // The program is looked up only when the list exists and holds the index. Otherwise it stays
    // null and both names bind as empty strings. For example, with three supported programs, index
    // 2 selects the third program and index 3 leaves program null.
    if (programProviderViewModel.getSupportedPrograms() != null && programProviderViewModel.getSupportedPrograms().size() > index) {
      this.program = programProviderViewModel.getSupportedPrograms().get(index);
    }
    areViewsInitialized = true;
  }

  private void ensureViewsAreInitialized() {
    if (!areViewsInitialized) {
      throw new RuntimeException("initializeViews must be called before the viewModel is started");
    }
  }

  private void registerObservers() {
    programProviderViewModel.registerProgramsChangedObserver(programsChangedObserver);
  }

  private void unregisterObservers() {
    programProviderViewModel.unregisterProgramsChangedObserver(programsChangedObserver);
  }

  /**
   * Action for the CheckIcon button.
   * @param view The button, which was clicked.
   */
  public void onCheckActionClicked(View view) {
    // Finishing the current activity returns to whatever activity lies below it in the back stack.
    activityManager.getCurrentActivity().finish();
  }

  /**
   * Action for the CloseIcon button.
   * @param view The button, which was clicked.
   */
  public void onCloseActionClicked(View view) {
    this.activityManager.startActivity(VolumeControlActivity.class);
  }

  @Bindable
  public String getCustomProgramName() {
    return program == null ? "" : programNameTranslationManager.getProgramNameWithInstanceNumber(program);
  }

  @Bindable
  public String getOriginalProgramName() {
    return program == null ? "" : programNameTranslationManager.getOriginalProgramNameWithInstanceNumber(program);
  }

  private void updateProgramDetails(List<Program> supportedPrograms) {
    // Refreshes only when a program was found at initialization. A program that was out of range
    // then is not picked up later, and a new list too short for the index keeps the old program.
    if (program != null && supportedPrograms.size() > index) {
      program = supportedPrograms.get(index);
      // Notifying both properties makes data binding call the two getters again with the new
      // program.
      notifyPropertyChanged(BR.originalProgramName);
      notifyPropertyChanged(BR.customProgramName);
    }
  }

  /**
   * Action for the edit button of program details.
   * @param view view which was clicked.
   */
  public void onEditImageButtonClicked(View view) {
    Bundle bundle = new Bundle();
    // The editor receives the same index under the key index_key, so it addresses the same list
    // position.
    bundle.putInt("index_key",  index);
    this.activityManager.startActivity(EditProgramActivity.class, bundle);
  }

  /**
   * Observes all changes in the program list and updates the UI.
   */
  public final class ProgramsChangedObserver implements ProgramProviderViewModel.ProgramsChangedObserver {
    @Override
    public void onProgramsChanged(List<Program> oldPrograms, List<Program> supportedPrograms) {
      updateProgramDetails(supportedPrograms);
    }
  }
}
