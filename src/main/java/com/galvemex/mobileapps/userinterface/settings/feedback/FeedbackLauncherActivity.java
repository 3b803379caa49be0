/*
 * Hosts one FeedbackLauncherFragment in the toolbar single-fragment base, with the feedback
 * launcher screen name and feedback_title as its title resource.
 */
package com.galvemex.mobileapps.userinterface.settings.feedback;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link FeedbackLauncherFragment}. */
public final class FeedbackLauncherActivity extends SingleFragmentToolbarActivityBase {

    public FeedbackLauncherActivity() {
        super(new FeedbackLauncherFragment(), ManualScreenName.FEEDBACK_LAUNCHER);
    }

    @Override
    public int getActivityTitleResourceId() {
        // FeedbackViewActivity returns this same string resource, so both feedback screens have
        // the same title id.
        return R.string.feedback_title;
    }
}
