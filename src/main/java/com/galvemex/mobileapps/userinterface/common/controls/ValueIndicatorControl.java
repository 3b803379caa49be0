package com.galvemex.mobileapps.userinterface.common.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvemex.mobileapps.userinterface.R;

/**
 * The bubble beside a slider's thumb: the value as a whole step, with the mic-attenuation icon
 * while attenuation is on.
 */
public class ValueIndicatorControl extends AppCompatTextView {
    private float currentValue;
    private boolean isMicAttenuationIconShown;

    public ValueIndicatorControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Centres the bubble on the given y of the parent.
     */
    public void setCurrentY(float y) {
        setY(y - getHeight() / 2f);
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        update();
    }

    public void setIsMicAttenuationIconShown(boolean isMicAttenuationIconShown) {
        this.isMicAttenuationIconShown = isMicAttenuationIconShown;
        update();
    }

    private void update() {
        setText(String.valueOf(Math.round(currentValue)));
        setCompoundDrawablesRelativeWithIntrinsicBounds(isMicAttenuationIconShown ? R.drawable.volumeslider_micattenuation : 0, 0, 0, 0);
    }
}
