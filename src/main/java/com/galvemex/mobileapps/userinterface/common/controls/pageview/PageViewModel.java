/*
 * Exposes one page's title, message and image resource IDs to bindings. It reads them from the
 * descriptor it was built with, which stays fixed for the view model's lifetime.
 */
package com.galvemex.mobileapps.userinterface.common.controls.pageview;

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;

public class PageViewModel extends ViewModelBase {
    private final PageDescriptor pageDescriptor;

    public PageViewModel(PageDescriptor pageDescriptor) {
        this.pageDescriptor = pageDescriptor;
    }

    public int getTitleResourceID() {
        return pageDescriptor.getTitleResourceID();
    }

    public int getMessageResourceID() {
        return pageDescriptor.getMessageResourceID();
    }

    public int getImageResourceID() {
        return pageDescriptor.getImageResourceID();
    }
}
