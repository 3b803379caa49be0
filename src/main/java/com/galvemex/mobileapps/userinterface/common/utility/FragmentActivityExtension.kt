/*
 * Treats an activity as valid only while its lifecycle state is at least RESUMED.
 */
package com.galvemex.mobileapps.userinterface.common.utility

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

fun FragmentActivity.isValid(): Boolean {
    return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED);
}
