/*
 * Adapts the application layer's hearing-instrument connection callbacks into one optional UI
 * callback that runs through ThreadHelper.postOnMainThread, packing the left and right states into
 * a SideCollection. A helper extension then turns such a collection into a Sides value holding
 * only the connected sides.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.or
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class HiConnectionObserver(private val onConnectionStateChanged: ((SideCollection<ConnectionState>) -> Unit)? = null) : com.galvemex.mobileapps.application.HiConnectionObserver() {
    override fun onConnectionStateChanged(leftConnectionState: ConnectionState,
                                          rightConnectionState: ConnectionState,
                                          connectCanExecute: Boolean) = ThreadHelper.postOnMainThread {

        // Only the two states are forwarded; connectCanExecute is not passed on, and a null
        // callback makes each event a no-op.
        onConnectionStateChanged?.invoke(SideCollection(leftConnectionState, rightConnectionState))
    }
}

/**
 * Starts from NOT_SET and ORs in each Side whose state is CONNECTED; if no side is connected,
 * NOT_SET is returned unchanged.
 */
fun SideCollection<ConnectionState>.toConnectedSides(): Sides {
    var result = Sides.NOT_SET
    Side.values()
            .filter { getSideItem(it) == ConnectionState.CONNECTED }
            .forEach { result = result.or(it) }
    return result
}
