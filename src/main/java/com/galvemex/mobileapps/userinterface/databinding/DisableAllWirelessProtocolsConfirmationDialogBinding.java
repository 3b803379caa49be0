/*
 * Base for the confirmation dialog's binding. It holds the one bindable view model, which the
 * subclass's setViewModel stores here, so getViewModel returns the last model set, or null before
 * any.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel;

public abstract class DisableAllWirelessProtocolsConfirmationDialogBinding extends ViewDataBinding {
    @Bindable
    protected DisableAllWirelessProtocolsConfirmationDialogViewModel mViewModel;

    protected DisableAllWirelessProtocolsConfirmationDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass also observes the new model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DisableAllWirelessProtocolsConfirmationDialogViewModel viewModel);

    @Nullable
    public DisableAllWirelessProtocolsConfirmationDialogViewModel getViewModel() {
        return mViewModel;
    }
}
