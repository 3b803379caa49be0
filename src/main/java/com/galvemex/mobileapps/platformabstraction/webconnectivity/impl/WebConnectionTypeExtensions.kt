/*
 * Counts WIFI, WWAN and OTHER as internet; UNKNOWN and NOT_CONNECTED are not internet.
 */
package com.galvemex.mobileapps.platformabstraction.webconnectivity.impl

import com.galvemex.mobileapps.platformabstraction.WebConnectionType

fun WebConnectionType.hasInternetConnection(): Boolean =
    this == WebConnectionType.WIFI || this == WebConnectionType.WWAN || this == WebConnectionType.OTHER
