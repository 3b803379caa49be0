/*
 * Keeps the value as a float within the bounds and separately remembers the last whole step
 * reported, so a drag reports only when the rounded value changes. thumbY maps the value to a y
 * for drawing, and valueAt maps a touch y back to a value. While the thumb is held, incoming
 * ranges change only the bounds. On release the value snaps to the last reported step.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.galvemex.mobileapps.application.DiscreteRange;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnControlMinValueSelectedListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnControlValueChangedListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnDiscreteRangeChangedListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnLongPressListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.UserActionListener;

/**
 * A vertical slider over a DiscreteRange: the bottom is the minimum, the top the maximum. Dragging
 * moves the value to the touch position and reports each new whole step, then reaching or leaving
 * the minimum. Touch actions (MotionEvent actions) and a long press go to their listeners.
 */
public class VerticalSliderControl extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final int touchSlop;
    /**
     * Posted on touch down and removed on a move past the slop, on up or on cancel, so it fires
     * only for a press held still for the long-press timeout.
     */
    private final Runnable longPress = this::performLongClick;
    private int minimum = 0;
    private int maximum = 1;
    private float currentValue;
    /**
     * The last whole step, whether reported or synced silently. reportStep compares against it to
     * skip repeats and to detect entering or leaving the minimum.
     */
    private int currentStep;
    private float downY;
    private boolean isDragging;
    private boolean isLongPressed;
    private boolean isThumbPressed;
    private OnControlValueChangedListener valueChangedListener;
    private OnControlMinValueSelectedListener minValueSelectedListener;
    private OnDiscreteRangeChangedListener discreteRangeChangedListener;
    private UserActionListener userActionListener;
    private OnLongPressListener longPressListener;

    public VerticalSliderControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14 dp in pixels. The track is drawn as wide as this radius.
        thumbRadius = 14 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
        setLongClickable(true);
    }

    public float getCurrentValue() {
        return currentValue;
    }

    /**
     * Moves the thumb; with notify the new step is reported as a user change would be.
     */
    public void setCurrentValue(float value, boolean notify) {
        currentValue = Math.max(minimum, Math.min(maximum, value));
        invalidate();
        if (notify) {
            reportStep();
        } else {
            // Silent updates still sync the step, so a later drag that lands on the same step
            // reports nothing.
            currentStep = Math.round(currentValue);
        }
    }

    /**
     * The y of the thumb's centre in the parent's coordinates.
     */
    public float getThumbStartPosition() {
        return getY() + thumbY();
    }

    public boolean getIsThumbPressed() {
        return isThumbPressed;
    }

    /**
     * Takes the range's bounds, and its current value unless the user holds the thumb.
     */
    public void setDiscreteRange(DiscreteRange discreteRange) {
        if (discreteRange == null) {
            return;
        }
        minimum = discreteRange.getMinimum();
        maximum = discreteRange.getMaximum();
        // While the thumb is held, the dragged value is kept so a range update arriving mid-drag
        // doesn't move the thumb. Either way, the value is clamped to the new bounds.
        setCurrentValue(isThumbPressed ? currentValue : discreteRange.getCurrent(), false);
        if (discreteRangeChangedListener != null) {
            discreteRangeChangedListener.onDiscreteRangeChanged(discreteRange);
        }
    }

    public void setValueChangedListener(OnControlValueChangedListener listener) {
        valueChangedListener = listener;
    }

    public void setMinValueSelectedListener(OnControlMinValueSelectedListener listener) {
        minValueSelectedListener = listener;
    }

    public void setDiscreteRangeChangedListener(OnDiscreteRangeChangedListener listener) {
        discreteRangeChangedListener = listener;
    }

    public void setUserActionListener(UserActionListener listener) {
        userActionListener = listener;
    }

    public void setLongPressListener(OnLongPressListener listener) {
        longPressListener = listener;
    }

    @Override
    public boolean performLongClick() {
        // Marks the press so that the following ACTION_UP doesn't also jump the value to the touch
        // point.
        isLongPressed = true;
        if (longPressListener != null) {
            longPressListener.onLongPress();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                isDragging = false;
                isLongPressed = false;
                isThumbPressed = true;
                // Stops a scrolling parent from taking over the gesture while the thumb is held.
                getParent().requestDisallowInterceptTouchEvent(true);
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // A press becomes a drag only after moving more than the touch slop. For example,
                // with an 8 px slop, 5 px of jitter neither moves the value nor cancels the long
                // press.
                if (!isDragging && Math.abs(event.getY() - downY) > touchSlop) {
                    isDragging = true;
                    removeCallbacks(longPress);
                }
                if (isDragging) {
                    setCurrentValue(valueAt(event.getY()), true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                // A tap without a long press jumps to the tap position and reports it. A cancel or
                // a long press leaves the value where the drag put it.
                if (action == MotionEvent.ACTION_UP && !isLongPressed) {
                    setCurrentValue(valueAt(event.getY()), true);
                }
                isThumbPressed = false;
                // Snaps the float value to the last reported step; for example, 4.6 reported as
                // step 5 becomes exactly 5.
                setCurrentValue(currentStep, false);
                break;
            default:
                // Other actions, such as extra pointers, are consumed without reaching the user
                // action listener.
                return true;
        }
        if (userActionListener != null) {
            userActionListener.onUserAction(action);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float halfWidth = thumbRadius / 2;
        float y = thumbY();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.volumeslider_track));
        canvas.drawRoundRect(x - halfWidth, 0, x + halfWidth, getHeight(), halfWidth, halfWidth, paint);
        paint.setColor(ContextCompat.getColor(getContext(), isEnabled() ? R.color.accentColor : R.color.disabledGray));
        canvas.drawRoundRect(x - halfWidth, y, x + halfWidth, getHeight(), halfWidth, halfWidth, paint);
        canvas.drawCircle(x, y, thumbRadius, paint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    private float fraction() {
        // The value's position in the range as 0 to 1; a zero-width range gives 0 instead of
        // dividing by zero. For example, minimum 0, maximum 10 and value 7.5 give 0.75.
        return maximum == minimum ? 0 : (currentValue - minimum) / (maximum - minimum);
    }

    private float thumbY() {
        // Inverts the fraction because y grows downward, then keeps the thumb inside the view. For
        // example, with height 200, radius 28 and fraction 0.75, y is 50; at fraction 1, y would
        // be 0 but is raised to 28.
        return Math.max(thumbRadius, Math.min(getHeight() - thumbRadius, (1 - fraction()) * getHeight()));
    }

    private float valueAt(float y) {
        // Inverse of thumbY but without the radius clamp: the top maps to the maximum, and touches
        // outside the view are clamped. For example, height 200, y 50 and range 0 to 10 give 7.5;
        // a zero-height view gives the minimum.
        float fraction = getHeight() == 0 ? 0 : 1 - y / getHeight();
        return minimum + Math.max(0, Math.min(1, fraction)) * (maximum - minimum);
    }

    private void reportStep() {
        int step = Math.round(currentValue);
        if (step == currentStep) {
            return;
        }
        // Read before currentStep changes, so the min listener hears only crossings. With minimum
        // 0, going from 1 to 0 calls onMinValueSelected, 0 to 1 calls onMinValueUnselected, and 2
        // to 1 calls neither.
        boolean wasMinimum = currentStep == minimum;
        currentStep = step;
        if (valueChangedListener != null) {
            // Passes the unrounded value, but only once per new whole step.
            valueChangedListener.onValueChanged(currentValue);
        }
        if (minValueSelectedListener != null && wasMinimum != (step == minimum)) {
            if (step == minimum) {
                minValueSelectedListener.onMinValueSelected();
            } else {
                minValueSelectedListener.onMinValueUnselected();
            }
        }
    }
}
