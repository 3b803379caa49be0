package com.galvemex.mobileapps.audiologicalcore;

/**
 * One item per single side.
 */
public class SideCollection<T> {
    private T left;
    private T right;

    public SideCollection() {
    }

    public SideCollection(T left, T right) {
        this.left = left;
        this.right = right;
    }

    public T getSideItem(Side side) {
        return side == Side.LEFT ? left : right;
    }

    public void setSideItem(Side side, T item) {
        if (side == Side.LEFT) {
            left = item;
        } else {
            right = item;
        }
    }
}
