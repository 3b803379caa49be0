/*
 * Checks two UI extensions on application state. A CanExecuteState counts as supported and
 * available only when both constructor flags are true, and this holds for both the function form
 * and the property form. A SideCollection of connection states maps to the Sides whose entry is
 * CONNECTED, and to NOT_SET when neither entry is.
 */
package com.galvemex.mobileapps.userinterface.common

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.ConnectionState.CONNECTED
import com.galvemex.mobileapps.application.ConnectionState.CONNECTING
import com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED
import com.galvemex.mobileapps.application.ConnectionState.DISCONNECTED_IDLE
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isSupportedAndAvailable
import com.galvemex.mobileapps.userinterface.common.serviceobservers.toConnectedSides
import org.junit.Assert.assertEquals
import org.junit.Test

class CanExecuteExtensionsTest {
    @Test
    fun isSupportedAndAvailableNeedsBothFlagsInEachForm() {
        // All four flag combinations are covered, and only true/true is expected to give true.
        for ((state, expected) in listOf(CanExecuteState(true, true) to true, CanExecuteState(true, false) to false,
                CanExecuteState(false, true) to false, CanExecuteState(false, false) to false)) {
            assertEquals(expected, state.isSupportedAndAvailable())
            assertEquals(expected, state.isSupportedAndAvailable)
        }
    }

    @Test
    fun toConnectedSidesCountsOnlyConnectedSides() {
        assertEquals(Sides.BOTH, SideCollection(CONNECTED, CONNECTED).toConnectedSides())
        assertEquals(Sides.LEFT, SideCollection(CONNECTED, CONNECTING).toConnectedSides())
        // DISCONNECTED_IDLE counts as not connected, just like CONNECTING and DISCONNECTED.
        assertEquals(Sides.RIGHT, SideCollection(DISCONNECTED_IDLE, CONNECTED).toConnectedSides())
        assertEquals(Sides.NOT_SET, SideCollection(DISCONNECTED, CONNECTING).toConnectedSides())
    }
}
