package com.galvemex.mobileapps.userinterface.settings.hearingaids.programs.details;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase;

/** Activity that displays the {@link ProgramDetailsFragment}; its layout has its own check and close buttons. */
public final class ProgramDetailsActivity extends SingleFragmentActivityBase {

  public ProgramDetailsActivity() {
    super(new ProgramDetailsFragment(), ManualScreenName.PROGRAM_DETAILS);
  }
}
