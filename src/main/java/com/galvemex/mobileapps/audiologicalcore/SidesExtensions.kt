package com.galvemex.mobileapps.audiologicalcore

/**
 * OR operator
 * @param other Other sides to combine with
 * @return Combined sides, if other is equal original sides will be returned, else both sides
 */
infix fun Sides.or(other: Sides): Sides {
    return when {
        // This runs before the single-side checks so that LEFT or RIGHT becomes BOTH rather than
        // LEFT. NOT_SET acts as the identity: NOT_SET or LEFT gives LEFT.
        this == Sides.BOTH || other == Sides.BOTH || (this == Sides.LEFT && other == Sides.RIGHT) || (this == Sides.RIGHT && other == Sides.LEFT) -> Sides.BOTH
        this == Sides.LEFT || other == Sides.LEFT -> Sides.LEFT
        this == Sides.RIGHT || other == Sides.RIGHT -> Sides.RIGHT
        else -> Sides.NOT_SET
    }
}

/**
 * XOR operator
 * @param other Other sides to combine with
 * @return Combined sides which are not contained in both sides
 */
infix fun Sides.xOr(other: Sides): Sides {
    var newSides = Sides.NOT_SET
    // A side is kept when exactly one operand has it. Example: BOTH xOr LEFT gives RIGHT, and LEFT
    // xOr LEFT gives NOT_SET.
    if (this.contains(Sides.LEFT) != other.contains(Sides.LEFT)) {
        newSides = newSides or Side.LEFT
    }
    if (this.contains(Sides.RIGHT) != other.contains(Sides.RIGHT)) {
        newSides = newSides or Side.RIGHT
    }
    return newSides
}

/**
 * OR operator with a single side
 * @param side Side to combine with
 * @return Combined sides
 */
infix fun Sides.or(side: Side) = this or side.toSides()

/**
 * AND operator
 * @param other Other sides to combine with
 * @return Sides which are contained in both sides, [Sides.NOT_SET] if there is no overlap
 */
infix fun Sides.and(other: Sides): Sides {
    var newSides = Sides.NOT_SET
    // Example: BOTH and LEFT gives LEFT, and LEFT and RIGHT gives NOT_SET.
    if (this.contains(Sides.LEFT) && other.contains(Sides.LEFT)) {
        newSides = newSides or Sides.LEFT
    }
    if (this.contains(Sides.RIGHT) && other.contains(Sides.RIGHT)) {
        newSides = newSides or Sides.RIGHT
    }
    return newSides
}

/**
 * Gets an integer representation of the Side
 */
fun Sides.toInt() = this.ordinal

/**
 * Converts Sides into a collection of contained sides
 * @return Collection of [Side]s, if the sides contain both will return all [Side] values
 */
fun Sides.toSide(): List<Side> {
    // Builds a new list on each call, so NOT_SET gives an empty list.
    val outputSide = arrayListOf<Side>()
    if (this == Sides.LEFT) outputSide.add(Side.LEFT)
    if (this == Sides.RIGHT) outputSide.add(Side.RIGHT)
    if (this == Sides.BOTH) {
        outputSide.add(Side.LEFT)
        outputSide.add(Side.RIGHT)
    }
    return outputSide
}

/**
 * Returns true if the sides contain a single side, false if the sides contain both sides or if they do not contain any side
 */
val Sides.isSingleSide
    get() = (this == Sides.LEFT) || (this == Sides.RIGHT)

/**
 * Checks if this sides is both sides
 */
val Sides.isBoth
    get() = this == Sides.BOTH

/**
 * Checks if this sides is not set
 */
val Sides.isNotSet
    get() = this == Sides.NOT_SET

/**
 * Returns true if sides contain any single side, otherwise false
 */
fun Sides.containsAnySide() = !this.isNotSet

/**
 * Turns sides into a single side
 * @throws IllegalArgumentException on wrong sides
 */
fun Sides.toSingleSide(): Side {
    // Throws for both BOTH and NOT_SET.
    return when (this) {
        Sides.LEFT -> Side.LEFT
        Sides.RIGHT -> Side.RIGHT
        else -> throw IllegalArgumentException("Can't convert to single side.")
    }
}

/**
 * Turns sides into a single side, the left side if the sides are not a single side
 */
fun Sides.toSingleSideOrDefault(): Side {
    return when (this) {
        Sides.LEFT -> Side.LEFT
        Sides.RIGHT -> Side.RIGHT
        else -> Side.LEFT
    }
}

/**
 * A null receiver throws IllegalArgumentException with no message. Left and right both true gives
 * BOTH, and neither gives NOT_SET.
 */
fun SideCollection<Boolean>?.toSides(): Sides {
    if (this == null) throw IllegalArgumentException()
    val hasLeft: Boolean = this.getSideItem(Side.LEFT)
    if (hasLeft) {
        val hasRight: Boolean = this.getSideItem(Side.RIGHT)
        if (hasRight) {
            return Sides.BOTH
        }
    }
    val leftSelected: Boolean = this.getSideItem(Side.LEFT)
    if (leftSelected) {
        return Sides.LEFT
    }
    val hasRight: Boolean = this.getSideItem(Side.RIGHT)
    if (hasRight) {
        return Sides.RIGHT
    }
    return Sides.NOT_SET
}

fun Sides.otherSide(): Sides {
    // Returns the complement, so NOT_SET maps to BOTH and BOTH maps to NOT_SET.
    return when (this) {
        Sides.LEFT -> Sides.RIGHT
        Sides.RIGHT -> Sides.LEFT
        Sides.NOT_SET -> Sides.BOTH
        else -> Sides.NOT_SET
    }
}

/**
 * NOT_SET has no ActionSide and gives null.
 */
fun Sides.toActionSide(): ActionSide? {
    return when {
        this == Sides.LEFT -> ActionSide.LEFT
        this == Sides.RIGHT -> ActionSide.RIGHT
        this == Sides.BOTH -> ActionSide.BOTH
        else -> null
    }
}

/**
 * Every value contains NOT_SET, and BOTH contains everything. LEFT does not contain BOTH.
 */
fun Sides.contains(other: Sides) =
    other == this || this == Sides.BOTH || other == Sides.NOT_SET
