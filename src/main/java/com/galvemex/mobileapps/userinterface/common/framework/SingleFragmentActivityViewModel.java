package com.galvemex.mobileapps.userinterface.common.framework;

import com.galvemex.mobileapps.application.DemoService;

/**
 * View model of SingleFragmentActivityBase: hands it the demo service whose state shows the demo bar.
 */
public class SingleFragmentActivityViewModel extends ViewModelBase {
    private final DemoService demoService;

    public SingleFragmentActivityViewModel(DemoService demoService) {
        this.demoService = demoService;
    }

    public DemoService getDemoService() {
        return demoService;
    }
}
