package com.galvemex.mobileapps.userinterface

import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.mobileapps.application.impl.EmulatedHearingDevice
import com.galvemex.mobileapps.host.Host

/** The stand-in aids outlive each test's app: earlier apps must not react to them in a new test. */
fun forgetEarlierAppsOfTheStandInAids() {
    val listeners = EmulatedHearingDevice::class.java.getDeclaredField("listeners").apply { isAccessible = true }
    for (aid in HearingDeviceHost.all()) {
        (listeners.get(aid) as MutableList<*>).removeIf { !it!!.javaClass.name.startsWith(HearingDeviceHost::class.java.name) }
    }
}

/** Closes every screen, so no view model of this test's app stays registered with the stand-in aids. */
fun Host.closeEveryScreen() {
    while (top != null) {
        top!!.finish()
        settle()
    }
}
