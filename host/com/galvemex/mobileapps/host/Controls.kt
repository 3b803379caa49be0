/*
 * Parses one command line into either a switch of the phone's Bluetooth adapter or an action on
 * the left or right device from HearingDeviceHost; Start tries it only after Host.perform declines
 * a line. A false result means nothing matched, and the caller then prints HELP.
 */
package com.galvemex.mobileapps.host

import android.bluetooth.BluetoothAdapter
import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.mobileapps.audiologicalcore.Side
import org.robolectric.RuntimeEnvironment

/**
 * The hearing-aid stand-in's controls, reachable from the start command, and the phone's own
 * Bluetooth adapter (switched, then announced with the broadcast Android would send).
 */
object Controls {
    const val HELP = "aid left|right disconnect|connect|idle|charge|uncharge|button|refuse|accept|battery N|ambient N|roger on|off|status [implant] [locked] [tmic]|program N|autoon on|off|programs A,B,C|unsupported on|off, bluetooth on|off"

    fun perform(line: String): Boolean {
        val words = line.trim().split(Regex("\\s+"))
        // Exactly two words are needed; other bluetooth lines fall through to the aid test and
        // return false.
        if (words.size == 2 && words[0] == "bluetooth" && words[1] in listOf("on", "off")) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            if (words[1] == "on") adapter.enable() else adapter.disable()
            // The state sent is read back from the adapter after switching, so it reports what the
            // adapter did, not the word typed.
            HearingDeviceHost.adapterStateChanged(RuntimeEnvironment.getApplication(), if (adapter.isEnabled) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
            return true
        }
        // A line needs aid, a side and a command; a side word other than left or right returns
        // false before any device is fetched.
        if (words.size < 3 || words[0] != "aid") return false
        val aid = HearingDeviceHost.get(if (words[1] == "left") Side.LEFT else if (words[1] == "right") Side.RIGHT else return false)
        // A missing or non-integer number returns false; on/off commands take only an exact on as
        // true, so a missing word means off; status finds its flags anywhere, so aid left status
        // tmic locked sets locked and tmic; programs splits the fourth word on commas, A,B,C
        // giving three names.
        when (words[2]) {
            "disconnect" -> aid.drop()
            "connect" -> aid.regain()
            "idle" -> aid.idle()
            "charge" -> aid.charge()
            "uncharge" -> aid.uncharge()
            "button" -> aid.pressButton()
            "refuse" -> aid.refuseBond(true)
            "accept" -> aid.refuseBond(false)
            "battery" -> aid.battery(words.getOrNull(3)?.toIntOrNull() ?: return false)
            "ambient" -> aid.ambient(words.getOrNull(3)?.toIntOrNull() ?: return false)
            "roger" -> aid.roger(words.getOrNull(3) == "on")
            "status" -> aid.status("implant" in words, "locked" in words, "tmic" in words)
            "program" -> aid.program(words.getOrNull(3)?.toIntOrNull() ?: return false)
            "autoon" -> aid.autoOn(words.getOrNull(3) == "on")
            "programs" -> aid.programs(words.getOrNull(3)?.split(",") ?: return false)
            "unsupported" -> aid.unsupported(words.getOrNull(3) == "on")
            else -> return false
        }
        return true
    }
}
