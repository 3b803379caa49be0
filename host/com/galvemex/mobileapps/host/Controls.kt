package com.galvemex.mobileapps.host

/**
 * The hearing-aid stand-in's controls, reachable from the start command.
 */
object Controls {
    const val HELP = "aid ..."

    fun perform(line: String): Boolean = false
}
