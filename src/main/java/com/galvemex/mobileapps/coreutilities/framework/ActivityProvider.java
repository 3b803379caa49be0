/*
 * Supplies the Activity that the implementation treats as current.
 */
package com.galvemex.mobileapps.coreutilities.framework;

import android.app.Activity;

public interface ActivityProvider {
    Activity getCurrentActivity();
}
