/*
 * Fixes the algebra of the side types. Sides combines with or, xOr and and like a set of two
 * sides, and NOT_SET acts as the empty value. ActionSide has no empty value, so an empty
 * intersection gives null. Converting to a single Side throws IllegalArgumentException unless
 * exactly one side is named. These are plain JUnit tests with no Android runtime.
 */
package com.galvemex.mobileapps.audiologicalcore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SideRulesTest {

    @Test
    fun sidesCombineWithOrXorAndAnd() {
        assertEquals(Sides.BOTH, Sides.LEFT or Sides.RIGHT)
        assertEquals(Sides.LEFT, Sides.NOT_SET or Side.LEFT)
        assertEquals(Sides.RIGHT, Sides.BOTH xOr Sides.LEFT)
        assertEquals(Sides.NOT_SET, Sides.LEFT xOr Sides.LEFT)
        assertEquals(Sides.LEFT, Sides.BOTH and Sides.LEFT)
        assertEquals(Sides.NOT_SET, Sides.LEFT and Sides.RIGHT)
        assertEquals(ActionSide.BOTH, ActionSide.LEFT or ActionSide.RIGHT)
        // LEFT and RIGHT share no side, and since ActionSide cannot express none, the result is
        // null.
        assertNull(ActionSide.LEFT and ActionSide.RIGHT)
        assertEquals(ActionSide.RIGHT, ActionSide.BOTH and ActionSide.RIGHT)
    }

    @Test
    fun singleSideConversionsRejectWhatIsNotSingle() {
        assertEquals(Side.RIGHT, ActionSide.RIGHT.toSingleSide())
        assertThrows(IllegalArgumentException::class.java) { ActionSide.BOTH.toSingleSide() }
        assertThrows(IllegalArgumentException::class.java) { Sides.NOT_SET.toSingleSide() }
        // Unlike toSingleSide, BOTH does not throw here; it falls back to LEFT.
        assertEquals(Side.LEFT, Sides.BOTH.toSingleSideOrDefault())
        assertEquals(Side.LEFT, ActionSide.BOTH.anySide())
        assertNull(Sides.NOT_SET.toActionSide())
        assertEquals(listOf(Side.LEFT, Side.RIGHT), Sides.BOTH.toSide())
        assertEquals(Sides.RIGHT, SideCollection(false, true).toSides())
        // BOTH converts to 3.
        assertEquals(3, Sides.BOTH.toInt())
    }

    @Test
    fun otherSideAndContainment() {
        assertEquals(ActionSide.LEFT, ActionSide.RIGHT.otherSide())
        assertThrows(IllegalArgumentException::class.java) { ActionSide.BOTH.otherSide() }
        // NOT_SET's other side is BOTH, the full complement.
        assertEquals(Sides.BOTH, Sides.NOT_SET.otherSide())
        assertEquals(Side.LEFT, Side.RIGHT.otherSide())
        assertTrue(ActionSide.BOTH.contains(Side.LEFT))
        assertFalse(ActionSide.LEFT.containsRight())
        assertFalse(Sides.LEFT.contains(Sides.BOTH))
        // NOT_SET is contained in LEFT the way the empty set is in every set, whereas LEFT does
        // not contain BOTH.
        assertTrue(Sides.LEFT.contains(Sides.NOT_SET))
        // Order and duplicates do not matter; any list naming both sides gives BOTH.
        assertEquals(Sides.BOTH, listOf(Side.RIGHT, Side.LEFT, Side.LEFT).toSides())
    }
}
