/*
 * Toolbar version of the single-fragment activity. initializeUserInterface inflates the toolbar
 * layout through data binding, resolves a shared toolbar view model and binds it to the layout. It
 * then pushes the subclass's title and back and close button choices into the view model. onResume
 * re-pushes the title and relies on viewModel having been set by initializeUserInterface.
 */
package com.galvemex.mobileapps.userinterface.common.framework;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.SinglefragmentToolbarActivityBinding;

public abstract class SingleFragmentToolbarActivityBase extends SingleFragmentActivityBase {

    /**
     * Package-private and null until initializeUserInterface runs.
     */
    SingleFragmentToolbarActivityViewModel viewModel;

    public SingleFragmentToolbarActivityBase(FragmentBase fragment, ManualScreenName manualScreenName) {
        super(fragment, manualScreenName);
    }

    public abstract int getActivityTitleResourceId();

    /**
     * Defaults to showing the button; subclasses override it to hide the button.
     */
    public boolean getIsCloseActionMenuVisible() {
        return true;
    }

    public boolean getIsBackActionMenuVisible() {
        return true;
    }

    @Override
    protected void initializeUserInterface() {
        SinglefragmentToolbarActivityBinding singleFragmentToolbarActivityBinding = DataBindingUtil.setContentView(this, R.layout.singlefragment_toolbar_activity);
        viewModel = ViewModelResolver.resolve(SingleFragmentToolbarActivityViewModel.class);
        viewModel.setNameResourceID(getActivityTitleResourceId());
        viewModel.setIsCloseActionMenuVisible(getIsCloseActionMenuVisible());
        viewModel.setIsBackActionMenuVisible(getIsBackActionMenuVisible());
        singleFragmentToolbarActivityBinding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is read again on every resume, so a subclass whose title id changes at runtime
        // shows the new one.
        viewModel.setNameResourceID(getActivityTitleResourceId());
    }
}
