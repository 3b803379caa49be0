/*
 * ViewPager subclass that adds no behaviour. Both constructors only pass their arguments to the
 * base class, and the attrs form is the one layout inflation uses.
 */
package com.galvemex.mobileapps.userinterface.common.tutorial;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of tutorial_fragment.
 */
public class TutorialViewPager extends ViewPager {
    public TutorialViewPager(Context context) {
        super(context);
    }

    public TutorialViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
