/*
 * Hosts one FeedbackViewFragment in the toolbar single-fragment base and tags it with the feedback
 * view screen name.
 */
package com.galvemex.mobileapps.userinterface.settings.feedback;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase;

/** Activity that displays the {@link FeedbackViewFragment}. */
public final class FeedbackViewActivity extends SingleFragmentToolbarActivityBase {

    public FeedbackViewActivity() {
        super(new FeedbackViewFragment(), ManualScreenName.FEEDBACK_VIEW);
    }

    @Override
    public int getActivityTitleResourceId() {
        // Same title resource as FeedbackLauncherActivity; only the screen name passed to the
        // constructor tells the two apart.
        return R.string.feedback_title;
    }
}
