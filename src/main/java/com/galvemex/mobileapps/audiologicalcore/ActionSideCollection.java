/*
 * Generic holder for one value per ActionSide, read and written through a switch on the side.
 * Slots start as null with the empty constructor, and the getter and setter pick the slot the same
 * way.
 */
package com.galvemex.mobileapps.audiologicalcore;

/**
 * One item per action side: left, right and both combined.
 */
public class ActionSideCollection<T> {
    private T left;
    private T right;
    private T both;

    public ActionSideCollection() {
    }

    public ActionSideCollection(T left, T right, T both) {
        this.left = left;
        this.right = right;
        this.both = both;
    }

    public T getSideItem(ActionSide side) {
        switch (side) {
            case LEFT:
                return left;
            case RIGHT:
                return right;
            // Any value other than LEFT or RIGHT, which means BOTH, uses the both slot, and a null
            // side throws NullPointerException at the switch.
            default:
                return both;
        }
    }

    public void setSideItem(ActionSide side, T item) {
        switch (side) {
            case LEFT:
                left = item;
                break;
            case RIGHT:
                right = item;
                break;
            // Uses the same default as the getter, so get and set always address the same slot for
            // a given side.
            default:
                both = item;
                break;
        }
    }
}
