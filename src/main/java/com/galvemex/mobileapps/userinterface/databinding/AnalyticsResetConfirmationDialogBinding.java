/*
 * Abstract binding for analytics_reset_confirmation_dialog that holds its
 * AnalyticsResetConfirmationDialogViewModel. The implementation supplies setViewModel.
 * getViewModel reads the bindable field, which stays null until a view model is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.AnalyticsResetConfirmationDialogViewModel;

public abstract class AnalyticsResetConfirmationDialogBinding extends ViewDataBinding {
    @Bindable
    protected AnalyticsResetConfirmationDialogViewModel mViewModel;

    protected AnalyticsResetConfirmationDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AnalyticsResetConfirmationDialogViewModel viewModel);

    @Nullable
    public AnalyticsResetConfirmationDialogViewModel getViewModel() {
        return mViewModel;
    }
}
