package com.galvemex.mobileapps.audiologicalcore

/**
 * List of all action sides
 */
val allActionSides: List<ActionSide> = arrayListOf(ActionSide.LEFT, ActionSide.RIGHT, ActionSide.BOTH)

/**
 * toSide returns these same list instances on every call, so a change made through one result is
 * seen by every later caller.
 */
private val leftSide = arrayListOf(Side.LEFT)
private val rightSide = arrayListOf(Side.RIGHT)
private val allSides = arrayListOf(Side.LEFT, Side.RIGHT)

fun ActionSide.toSides(): Sides =
    when (this) {
        ActionSide.LEFT -> Sides.LEFT
        ActionSide.RIGHT -> Sides.RIGHT
        ActionSide.BOTH -> Sides.BOTH
    }

/**
 * Converts an [ActionSide] to a single [Side]
 * @throws IllegalArgumentException for [ActionSide.BOTH]
 */
fun ActionSide.toSingleSide(): Side {
    // Anything that is neither LEFT nor RIGHT, which here means BOTH, falls through to the throw.
    if (this == ActionSide.LEFT) {
        return Side.LEFT
    }
    if (this != ActionSide.RIGHT) {
        throw IllegalArgumentException("Value not supported")
    }
    return Side.RIGHT
}

/**
 * Converts an [ActionSide] to [Side]. For [ActionSide.BOTH] will return the left side.
 */
fun ActionSide.toSingleSideOrDefault(): Side =
    if (this == ActionSide.BOTH) Side.LEFT else this.toSingleSide()

/**
 * Check whether this action side contains the given action side
 * @param other Other action side to check against
 * @return True if this action side contains the other action side, otherwise false
 */
fun ActionSide.contains(other: ActionSide) =
    this == other || this == ActionSide.BOTH

/**
 * Check whether this action side contains the given single side
 * @param side Single sides to check against
 * @return True if this action side contains the given single side, otherwise false
 */
fun ActionSide.contains(side: Side) =
    this.contains(side.toActionSide())

/**
 * Check whether this action side contains the left side
 * @return True if this action side contains the left side, otherwise false
 */
fun ActionSide.containsLeft() =
    this.contains(ActionSide.LEFT)

/**
 * Check whether this action side contains the right side
 * @return True if this action side contains the right side, otherwise false
 */
fun ActionSide.containsRight() =
    this.contains(ActionSide.RIGHT)

/**
 * Checks if this action side is both sides
 */
val ActionSide.isBoth
    get() = this == ActionSide.BOTH

/**
 * Checks if this action side is left only
 */
val ActionSide.isLeft
    get() = this == ActionSide.LEFT

/**
 * Checks if this action side is right only
 */
val ActionSide.isRight
    get() = this == ActionSide.RIGHT

/**
 * Returns true if the side is left or right only, but not both sides combined
 */
val ActionSide.isLeftOrRight
    get() = this == ActionSide.LEFT || this == ActionSide.RIGHT

/**
 * Convert to [Side]s
 * @return Collection of [Side]s, if the action side is both sides will return all [Side] values
 */
fun ActionSide.toSide(): List<Side> =
    when {
        // BOTH reaches the else branch and gets both sides, LEFT first.
        this == ActionSide.LEFT -> leftSide
        this == ActionSide.RIGHT -> rightSide
        else -> allSides
    }

/**
 * OR operator
 * @param other Other action side to combine
 * @return Combined action sides, if both were equal original side will be returned, else both sides
 */
infix fun ActionSide.or(other: ActionSide): ActionSide? =
    (this.toSides() or other.toSides()).toActionSide()

/**
 * AND operator
 * @param other Other action side to intersect
 * @return Intersected action side, or null if there is no overlap
 */
infix fun ActionSide.and(other: ActionSide): ActionSide? =
    when {
        // BOTH is neutral for intersection. Two different single sides have no overlap: LEFT and
        // RIGHT gives null.
        this == ActionSide.BOTH -> other
        other == ActionSide.BOTH -> this
        else -> if (this == other) this else null
    }

fun ActionSide.otherSide(): ActionSide {
    // Throws IllegalArgumentException for BOTH, unlike anySide, which falls back to LEFT.
    require(this != ActionSide.BOTH) { "otherSide undefined." }
    return if (this == ActionSide.LEFT) ActionSide.RIGHT else ActionSide.LEFT
}

/**
 * Returns a single side, the left side for [ActionSide.BOTH]
 */
fun ActionSide.anySide(): Side =
    if (this == ActionSide.BOTH) Side.LEFT else this.toSingleSide()
