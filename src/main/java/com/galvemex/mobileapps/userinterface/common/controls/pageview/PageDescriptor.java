package com.galvemex.mobileapps.userinterface.common.controls.pageview;

import java.io.Serializable;

/**
 * One page of a paged view: its title and message strings and its image (for tutorial pages a raw
 * Lottie animation). Serializable so it travels in a fragment's arguments.
 */
public final class PageDescriptor implements Serializable {
    private final int titleResourceID;
    private final int messageResourceID;
    private final int imageResourceID;

    public PageDescriptor(int titleResourceID, int messageResourceID, int imageResourceID) {
        this.titleResourceID = titleResourceID;
        this.messageResourceID = messageResourceID;
        this.imageResourceID = imageResourceID;
    }

    public int getTitleResourceID() {
        return titleResourceID;
    }

    public int getMessageResourceID() {
        return messageResourceID;
    }

    public int getImageResourceID() {
        return imageResourceID;
    }
}
