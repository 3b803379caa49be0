/*
 * Switches the volume screen between one combined slider and a separate left and right slider
 * pair, and slides the pair onto or away from the combined slider's horizontal position.
 * initializeViews must run first to bind the views; until then every update call returns early.
 * updateSliders sets visibility for the reported sides and repositions the pair with a 1 ms
 * animation only when their window X has moved. splitOrJoinSlidersAnimated runs the visible 400 ms
 * transition. One isLayoutAnimating flag is set when a slide starts and cleared in its end
 * listener, and it blocks overlapping slides.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.galvemex.mobileapps.audiologicalcore.Sides;
import com.galvemex.mobileapps.userinterface.common.controls.slider.VerticalSliderControl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolFragmentBinding;

public class VolumeControlSliderAnimationUtility {
    /**
     * Duration in ms of the user-triggered split or join; the join also uses a tenth of it (40 ms)
     * as a start delay.
     */
    private final int ANIMATION_TIME = 400;

    private boolean isLayoutAnimating = false;
    /**
     * Stays true from initializeViews until a LEFT or RIGHT update, or a BOTH update that finds
     * the slider positions changed.
     */
    private boolean isInitialUpdate;
    /**
     * Last window X recorded by isUpdateRequired for each slider; both start at 0, so the first
     * nonzero measured X counts as a change.
     */
    private int leftSliderCurrentX;
    private int rightSliderCurrentX;

    private ViewGroup leftRightSliderLayout;
    private VerticalSliderControl leftSlider;
    private VerticalSliderControl singleSlider;
    private VerticalSliderControl rightSlider;

    public boolean isInitialUpdate() {
        return isInitialUpdate;
    }

    public boolean areAnimationsRunning() {
        return isLayoutAnimating;
    }

    public void initializeViews(VolumecontrolFragmentBinding binding) {
        leftRightSliderLayout = binding.volumecontrolLeftrightsliderLayout;
        leftSlider = binding.volumecontrolLeftvolumeSlider;
        singleSlider = binding.volumecontrolSinglevolumeSlider;
        rightSlider = binding.volumecontrolRighttvolumeSlider;

        // Both layouts stay hidden until updateSliders picks which one to show.
        leftRightSliderLayout.setVisibility(View.INVISIBLE);
        singleSlider.setVisibility(View.INVISIBLE);
        isInitialUpdate = true;
    }

    public void updateSliders(Sides sides, boolean split) {
        if (!areControlsAvailable()) {
            return;
        }
        switch (sides) {
            case BOTH:
                rightSlider.setVisibility(View.VISIBLE);
                leftSlider.setVisibility(View.VISIBLE);
                // In BOTH, split shows the pair layout and hides the single slider, and joined
                // does the reverse; the pair's own sliders are made visible either way.
                singleSlider.setVisibility(split ? View.INVISIBLE : View.VISIBLE);
                leftRightSliderLayout.setVisibility(split ? View.VISIBLE : View.INVISIBLE);
                // Repositions only when a slider's window X moved since the last check, e.g. after
                // the first layout pass; otherwise the visibility changes above are enough.
                if (!isUpdateRequired()) {
                    return;
                }
                if (split) {
                    // A 1 ms duration snaps the sliders into place with no visible motion.
                    splitSlidersAnimated(1);
                } else {
                    joinSlidersAnimated(1);
                }
                isInitialUpdate = false;
                break;
            case LEFT:
                leftRightSliderLayout.setVisibility(View.VISIBLE);
                leftSlider.setVisibility(View.VISIBLE);
                // With one side, the other slider is GONE so it takes no layout space, and no
                // slide animation runs.
                rightSlider.setVisibility(View.GONE);
                singleSlider.setVisibility(View.INVISIBLE);
                isInitialUpdate = false;
                break;
            case RIGHT:
                leftRightSliderLayout.setVisibility(View.VISIBLE);
                rightSlider.setVisibility(View.VISIBLE);
                leftSlider.setVisibility(View.GONE);
                singleSlider.setVisibility(View.INVISIBLE);
                isInitialUpdate = false;
                break;
            // Any other value, such as NOT_SET, hides both layouts and leaves isInitialUpdate
            // unchanged.
            default:
                singleSlider.setVisibility(View.INVISIBLE);
                leftRightSliderLayout.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void splitOrJoinSlidersAnimated(boolean split) {
        if (!areControlsAvailable()) {
            return;
        }
        if (split) {
            singleSlider.setVisibility(View.INVISIBLE);
            leftRightSliderLayout.setVisibility(View.VISIBLE);
            splitSlidersAnimated(ANIMATION_TIME);
        } else {
            // An animation with no property changes and a 40 ms delay serves as a timer; its end
            // listener swaps to the single slider and hides the pair, while joinSlidersAnimated
            // moves the pair.
            singleSlider
                    .animate()
                    .setStartDelay(ANIMATION_TIME / 10)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            singleSlider.setVisibility(View.VISIBLE);
                            leftRightSliderLayout.setVisibility(View.INVISIBLE);
                        }
                    })
                    .start();
            joinSlidersAnimated(ANIMATION_TIME);
        }
    }

    private void joinSlidersAnimated(int animationTime) {
        // Requests made while a slide is running are dropped, not queued.
        if (isLayoutAnimating) {
            return;
        }

        animateSliderOntoSingleSlider(leftSlider, animationTime);
        animateSliderOntoSingleSlider(rightSlider, animationTime);
    }

    private void splitSlidersAnimated(int animationTime) {
        if (isLayoutAnimating) {
            return;
        }
        animateSliderToOriginalPlace(leftSlider, true, animationTime);
        animateSliderToOriginalPlace(rightSlider, false, animationTime);
    }

    /**
     * Moves the slider by the gap between its window X and the single slider's X, so their left
     * edges meet; e.g. a slider at 100 and a single slider at 300 gives translationXBy(200). Equal
     * X returns without setting the flag.
     */
    private void animateSliderOntoSingleSlider(VerticalSliderControl sliderControl, int animationTime) {
        if (sliderControl == null) {
            return;
        }
        int[] sliderLocation = new int[2];
        sliderControl.getLocationInWindow(sliderLocation);
        int sliderOriginalX = sliderLocation[0];

        int[] singleSliderLocation = new int[2];
        singleSlider.getLocationInWindow(singleSliderLocation);
        int singleSliderOriginalX = singleSliderLocation[0];

        if (sliderOriginalX == singleSliderOriginalX) {
            return;
        }

        float translationDelta = singleSliderOriginalX - sliderOriginalX;
        // Each slider's end listener clears the shared flag, so the first slider to finish
        // unblocks new slides.
        isLayoutAnimating = true;
        sliderControl
                .animate()
                .translationXBy(translationDelta)
                .setDuration(animationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isLayoutAnimating = false;
                    }
                })
                .start();
    }

    /**
     * The target is the single slider's X shifted by half its width, left negative and right
     * positive; e.g. X 300 and width 200 give 200 for left and 400 for right. alpha(1.0f) also
     * restores full opacity.
     */
    private void animateSliderToOriginalPlace(VerticalSliderControl sliderControl, Boolean left, int animationTime) {
        if (sliderControl == null) {
            return;
        }
        int[] sliderLocation = new int[2];
        sliderControl.getLocationInWindow(sliderLocation);
        int sliderOriginalX = sliderLocation[0];

        int[] singleSliderLocation = new int[2];
        singleSlider.getLocationInWindow(singleSliderLocation);
        int singleSliderOriginalX = singleSliderLocation[0];

        int multiplier = left ? -1 : 1;
        singleSliderOriginalX += multiplier * (singleSlider.getWidth() / 2);

        float translationDelta = singleSliderOriginalX - sliderOriginalX;
        if (translationDelta == 0) {
            return;
        }

        isLayoutAnimating = true;
        sliderControl
                .animate()
                .translationXBy(translationDelta)
                .alpha(1.0f)
                .setDuration(animationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isLayoutAnimating = false;
                    }
                })
                .start();
    }

    /**
     * Compares both sliders' window X with the stored values and stores any new ones; both checks
     * run, so both values refresh even when the first differs. Returns false during a slide and
     * leaves the stored values as they are.
     */
    private Boolean isUpdateRequired() {
        if (isLayoutAnimating) {
            return false;
        }
        Boolean isUpdateRequired = false;
        // One array is reused for both reads, because each read overwrites it.
        int[] location = new int[2];
        leftSlider.getLocationInWindow(location);
        if (location[0] != leftSliderCurrentX) {
            leftSliderCurrentX = location[0];
            isUpdateRequired = true;
        }

        rightSlider.getLocationInWindow(location);
        if (location[0] != rightSliderCurrentX) {
            rightSliderCurrentX = location[0];
            isUpdateRequired = true;
        }

        return isUpdateRequired;
    }

    /**
     * The slider fields stay null until initializeViews binds them.
     */
    private boolean areControlsAvailable() {
        return leftSlider != null && rightSlider != null && singleSlider != null;
    }
}
