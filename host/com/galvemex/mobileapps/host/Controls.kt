package com.galvemex.mobileapps.host

import com.galvemex.deviceabstraction.HearingDeviceHost
import com.galvemex.mobileapps.audiologicalcore.Side

/**
 * The hearing-aid stand-in's controls, reachable from the start command.
 */
object Controls {
    const val HELP = "aid left|right disconnect|connect|idle|charge|uncharge|button|refuse|accept|battery N|ambient N|roger on|off|status [implant] [locked] [tmic]"

    fun perform(line: String): Boolean {
        val words = line.trim().split(Regex("\\s+"))
        if (words.size < 3 || words[0] != "aid") return false
        val aid = HearingDeviceHost.get(if (words[1] == "left") Side.LEFT else if (words[1] == "right") Side.RIGHT else return false)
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
            else -> return false
        }
        return true
    }
}
