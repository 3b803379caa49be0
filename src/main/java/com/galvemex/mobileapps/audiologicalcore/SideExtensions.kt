package com.galvemex.mobileapps.audiologicalcore

fun Side.toActionSide() =
    when (this) {
        Side.LEFT -> ActionSide.LEFT
        Side.RIGHT -> ActionSide.RIGHT
    }

fun Side.otherSide() =
    when (this) {
        Side.LEFT -> Side.RIGHT
        Side.RIGHT -> Side.LEFT
    }

/**
 * Iterates through collection of sides and returns combined sides
 */
fun Collection<Side>.toSides(): Sides {
    // Only the presence of each side counts, so duplicates are ignored and an empty collection
    // gives NOT_SET.
    val left = contains(Side.LEFT)
    val right = contains(Side.RIGHT)

    return when {
        left && right -> Sides.BOTH
        left -> Sides.LEFT
        right -> Sides.RIGHT
        else -> Sides.NOT_SET
    }
}

/**
 * Converts a Side to Sides
 */
fun Side.toSides() =
    when (this) {
        Side.LEFT -> Sides.LEFT
        Side.RIGHT -> Sides.RIGHT
    }
