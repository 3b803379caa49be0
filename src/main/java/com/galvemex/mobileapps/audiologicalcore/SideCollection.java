/*
 * Generic pair of values for left and right, read and written by Side and iterable in that order.
 */
package com.galvemex.mobileapps.audiologicalcore;

import java.util.Arrays;
import java.util.Iterator;

/**
 * One item per single side; iterates left, then right.
 */
public class SideCollection<T> implements Iterable<T> {
    private T left;
    private T right;

    public SideCollection() {
    }

    public SideCollection(T left, T right) {
        this.left = left;
        this.right = right;
    }

    public T getSideItem(Side side) {
        // Any value other than LEFT, null included, selects the right slot.
        return side == Side.LEFT ? left : right;
    }

    public void setSideItem(Side side, T item) {
        if (side == Side.LEFT) {
            left = item;
        } else {
            right = item;
        }
    }

    @Override
    public Iterator<T> iterator() {
        // Yields both slots even when they are unset, so nulls can appear, and the list has a
        // fixed size, so remove through this iterator throws.
        return Arrays.asList(left, right).iterator();
    }
}
