/*
 * Hosts one ProgramsFragment in the toolbar single-fragment base, with the programs screen name
 * and the programs_title string as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.view;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link ProgramsFragment}. */
public final class ProgramsActivity extends SingleFragmentToolbarActivityBase {

  public ProgramsActivity() {
    // Each activity instance creates its own ProgramsFragment.
    super(new ProgramsFragment(), ManualScreenName.PROGRAMS);
  }

  @Override
  public int getActivityTitleResourceId() {
    return R.string.programs_title;
  }
}
