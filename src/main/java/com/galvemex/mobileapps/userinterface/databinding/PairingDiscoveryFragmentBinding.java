/*
 * Exposes the discovered-devices RecyclerView of the pairing discovery step as a public field,
 * which the constructor stores from the view it is given. Keeps the PairingDiscoveryViewModel in a
 * @Bindable field that getViewModel returns, null until set. setViewModel is implemented by the
 * subclass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvemex.mobileapps.userinterface.pairingworkflow.PairingDiscoveryViewModel;

public abstract class PairingDiscoveryFragmentBinding extends ViewDataBinding {
    public final RecyclerView pairingdiscoveryDiscovereddevicesRecyclerview;
    @Bindable
    protected PairingDiscoveryViewModel mViewModel;

    protected PairingDiscoveryFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView pairingdiscoveryDiscovereddevicesRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.pairingdiscoveryDiscovereddevicesRecyclerview = pairingdiscoveryDiscovereddevicesRecyclerview;
    }

    public abstract void setViewModel(@Nullable PairingDiscoveryViewModel viewModel);

    @Nullable
    public PairingDiscoveryViewModel getViewModel() {
        return mViewModel;
    }
}
