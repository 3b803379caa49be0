/*
 * Exposes the no-connection screen's SpinnerControl as a public field and keeps the
 * NoConnectionsViewModel in a @Bindable field. getViewModel returns that field, which is null
 * until a model is set. The constructor stores the spinner it is given, and the subclass
 * implements setViewModel and handles the remaining views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.settings.NoConnectionsViewModel;

public abstract class NoconnectionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SpinnerControl noconnectionSpinner;

    @Bindable
    protected NoConnectionsViewModel mViewModel;

    protected NoconnectionFragmentBinding(Object bindingComponent, View root, int localFieldCount, SpinnerControl noconnectionSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.noconnectionSpinner = noconnectionSpinner;
    }

    public abstract void setViewModel(@Nullable NoConnectionsViewModel viewModel);

    @Nullable
    public NoConnectionsViewModel getViewModel() {
        return mViewModel;
    }
}
