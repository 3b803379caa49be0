/*
 * Hosts one EditProgramFragment in the toolbar single-fragment base, with the edit program screen
 * name and the editprogram_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.edit;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link EditProgramFragment}. */
public final class EditProgramActivity extends SingleFragmentToolbarActivityBase {

  public EditProgramActivity() {
    // The fragment is built together with each activity instance.
    super(new EditProgramFragment(), ManualScreenName.EDIT_PROGRAM);
  }

  @Override
  public int getActivityTitleResourceId() {
    return R.string.editprogram_title;
  }
}
