package com.galvemex.mobileapps.userinterface.common.utility;

import com.galvemex.mobileapps.userinterface.R;

/**
 * Activity animations, chosen per activity by the manifest meta-data named
 * {@code R.string.activity_transition}. Default keeps the system animation.
 */
public enum ActivityTransition {
    Default(0, 0, 0),
    SlideFromRight(R.anim.all_slide_in_right, R.anim.all_stay, R.anim.all_slide_out_right),
    SlideFromBottom(R.anim.all_slide_in_bottom, R.anim.all_stay, R.anim.all_slide_out_bottom);

    private final int enter;
    private final int stay;
    private final int exit;

    ActivityTransition(int enter, int stay, int exit) {
        this.enter = enter;
        this.stay = stay;
        this.exit = exit;
    }

    public int getEnter() {
        return enter;
    }

    public int getStay() {
        return stay;
    }

    public int getExit() {
        return exit;
    }
}
