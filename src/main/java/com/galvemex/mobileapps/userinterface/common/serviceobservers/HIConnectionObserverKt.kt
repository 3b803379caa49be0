@file:JvmName("HIConnectionObserverKt")

package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.or

/**
 * Starts from NOT_SET, so with no CONNECTED side the result stays NOT_SET; each connected side is
 * OR-ed in.
 */
fun SideCollection<ConnectionState>.toConnectedSides(): Sides {
    var result = Sides.NOT_SET
    Side.values()
            .filter { getSideItem(it) == ConnectionState.CONNECTED }
            .forEach { result = result.or(it) }
    return result
}
