package com.galvemex.mobileapps.userinterface.common.framework;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;
import com.galvemex.mobileapps.audiologicalcore.Side;

/**
 * Base of every view model. The hosting fragment calls create when its view exists, start/stop
 * and resume/pause with its own lifecycle.
 */
public abstract class ViewModelBase extends BaseObservable {
    private boolean isStarted;

    public void create() {
    }

    /**
     * Called by the hosting fragment after the activity's own back handling.
     */
    public void backPressed() {
    }

    public void start() {
        isStarted = true;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
        isStarted = false;
    }

    public boolean isStarted() {
        return isStarted;
    }

    /**
     * Notifies the property of the given side: leftId for LEFT, rightId for RIGHT.
     */
    public void notifyPropertyChanged(Side side, int leftId, int rightId) {
        notifyPropertyChanged(side == Side.LEFT ? leftId : rightId);
    }

    public void notifyPropertyChanged(ActionSide actionSide, int leftId, int rightId, int bothId) {
        notifyPropertyChanged(actionSide == ActionSide.LEFT ? leftId : actionSide == ActionSide.RIGHT ? rightId : bothId);
    }

    public boolean isRTLLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
