/*
 * Draws a vertical slider and, while the flag is set, paints the mic-attenuation drawable centred
 * on the thumb. The drawable is loaded once in the constructor. The setter stores the flag and
 * invalidates, so the next onDraw picks it up. onDraw calls the base slider first, so the icon is
 * painted over it.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.galvemex.mobileapps.userinterface.R;

/**
 * The volume slider: a vertical slider whose thumb carries the mic-attenuation icon while
 * attenuation is on.
 */
public class VolumeSliderControl extends VerticalSliderControl {
    private final Drawable micAttenuationIcon;
    private boolean isMicAttenuationIconShown;

    public VolumeSliderControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        micAttenuationIcon = ContextCompat.getDrawable(context, R.drawable.volumeslider_micattenuation);
    }

    public boolean getIsMicAttenuationIconShown() {
        return isMicAttenuationIconShown;
    }

    public void setIsMicAttenuationIconShown(boolean isMicAttenuationIconShown) {
        this.isMicAttenuationIconShown = isMicAttenuationIconShown;
        // Forces a redraw. Without it the icon would only appear or vanish on the next unrelated
        // redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isMicAttenuationIconShown) {
            int x = getWidth() / 2;
            // Subtracting getY(), the view's top in its parent, turns the thumb position into this
            // canvas's coordinates. For example, a thumb at 300 in a view whose top is at 100
            // draws at 200.
            int y = (int) (getThumbStartPosition() - getY());
            int half = micAttenuationIcon.getIntrinsicWidth() / 2;
            // Makes a square whose side is the intrinsic width, centred on (x, y). Intrinsic
            // height is ignored. A width of 48 gives half 24 and bounds from x-24 to x+24.
            micAttenuationIcon.setBounds(x - half, y - half, x + half, y + half);
            micAttenuationIcon.draw(canvas);
        }
    }
}
