/*
 * Connects an AppSettingsViewModel to a settings screen of four buttons, a demo-mode switch and a
 * developer-menu container, using the Android Data Binding library. Setting the view model, or a
 * change in one of its two ObservableBoolean properties, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * matches. The bits are 0x1 for isDemoEnabled, 0x2 for the view model, 0x4 for
 * canExecuteSetDemoIsEnabled and 0x8 for a full rebind from invalidateAll. Clicks and checked
 * changes travel back through five small listener classes, each holding the view model and calling
 * one of its handler methods.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.BR;

public class AppSettingsFragmentBindingImpl extends AppSettingsFragmentBinding  {

    /**
     * Both are null: there are no included layouts and no views looked up by id alone, so every
     * view field comes from the binding array filled by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button aboutButton;
    @NonNull
    private final android.widget.Button privacyPolicyButton;
    @NonNull
    private final android.widget.Button analyticsButton;
    @NonNull
    private final android.widget.Switch demoModeSwitch;
    @NonNull
    private final android.widget.LinearLayout developerMenuContainer;
    @NonNull
    private final android.widget.Button developerMenuButton;
    // variables
    private com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl.OnClickListenerImpl mAboutButtonListener;
    private com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl.OnClickListenerImpl1 mDeveloperMenuButtonListener;
    private com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl.OnClickListenerImpl2 mAnalyticsButtonListener;
    private com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl.OnCheckedChangeListenerImpl mDemoModeListener;
    private com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl.OnClickListenerImpl3 mPrivacyPolicyButtonListener;

    /**
     * mapBindings walks the inflated tree into an array of seven slots, indexes 0 to 6, which the
     * private constructor casts into the view fields.
     */
    public AppSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, local field ids 0 to 2, that updateRegistration fills
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 3
        );
        // The tag used to find each view during mapping is cleared once the view is captured, and
        // setRootTag then stores this binding on the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aboutButton = (android.widget.Button) bindings[1];
        this.aboutButton.setTag(null);
        this.privacyPolicyButton = (android.widget.Button) bindings[2];
        this.privacyPolicyButton.setTag(null);
        this.analyticsButton = (android.widget.Button) bindings[3];
        this.analyticsButton.setTag(null);
        this.demoModeSwitch = (android.widget.Switch) bindings[4];
        this.demoModeSwitch.setTag(null);
        this.developerMenuContainer = (android.widget.LinearLayout) bindings[5];
        this.developerMenuContainer.setTag(null);
        this.developerMenuButton = (android.widget.Button) bindings[6];
        this.developerMenuButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass; field initializers have already run by now, so this replaces
        // the all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 falls inside every mask in
                // executeBindings (0xa, 0xb, 0xe), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which is the only place mDirtyFlags is
            // reset to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id stores nothing and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel ViewModel) {
        // Slot 1 now follows the new view model, so its BR._all notifications arrive at
        // onChangeViewModel through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside all three masks, so a new view model refreshes the listeners, the
            // developer-menu visibility and the switch's checked and enabled states.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isDemoEnabled, 1 for the
        // view model, 2 for canExecuteSetDemoIsEnabled. A true return makes the base class request
        // another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDemoEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCanExecuteSetDemoIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDemoEnabled(androidx.databinding.ObservableBoolean ViewModelIsDemoEnabled, int fieldId) {
        // _all is what ObservableBoolean reports when its value changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0xb, so only the switch's checked state is read
                    // again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel ViewModel, int fieldId) {
        // Only the catch-all BR._all is handled. A view model notification for a single property id
        // triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0xe, so a change here only re-applies the switch's enabled state.
     */
    private boolean onChangeViewModelCanExecuteSetDemoIsEnabled(androidx.databinding.ObservableBoolean ViewModelCanExecuteSetDemoIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock; a change that arrives while views are being
        // updated sets fresh bits, and another pass picks it up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model or a property is null: no listeners, developer
        // menu GONE, switch unchecked and disabled.
        boolean viewModelIsDeveloperMenuButtonAvailable = false;
        com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl.OnClickListenerImpl viewModelOnAboutButtonClickedAndroidViewViewOnClickListener = null;
        int viewModelIsDeveloperMenuButtonAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsDemoEnabledGet = false;
        com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl.OnClickListenerImpl1 viewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnDemoModeCheckedChangedAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener1 = null;
        androidx.databinding.ObservableBoolean viewModelCanExecuteSetDemoIsEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsDemoEnabled = null;
        com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel viewModel = mViewModel;
        com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl.OnClickListenerImpl2 viewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener = null;
        boolean viewModelCanExecuteSetDemoIsEnabledGet = false;
        com.galvemex.mobileapps.userinterface.databinding.AppSettingsFragmentBindingImpl.OnClickListenerImpl3 viewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener = null;

        // 0xf covers every bit the setters and onFieldChange can set, so with nothing pending all
        // reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is the view model bit 0x2 or the full-rebind bit 0x8; only then are the
            // listeners and the developer-menu flag read.
            if((dirtyFlags & 0xaL) != 0) {
                // Each listener object is created on first use and reused on later passes;
                // setValue swaps in the current view model.
                if(viewModel != null) {
                    // read viewModel::onAboutButtonClicked
                    viewModelOnAboutButtonClickedAndroidViewViewOnClickListener = (((mAboutButtonListener == null) ? (mAboutButtonListener = new OnClickListenerImpl()) : mAboutButtonListener).setValue(viewModel));
                    // read viewModel.isDeveloperMenuButtonAvailable
                    viewModelIsDeveloperMenuButtonAvailable = viewModel.isDeveloperMenuButtonAvailable();
                    // read viewModel::onDeveloperMenuButtonClicked
                    viewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener = (((mDeveloperMenuButtonListener == null) ? (mDeveloperMenuButtonListener = new OnClickListenerImpl1()) : mDeveloperMenuButtonListener).setValue(viewModel));
                    // read viewModel::onAnalyticsButtonClicked
                    viewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener = (((mAnalyticsButtonListener == null) ? (mAnalyticsButtonListener = new OnClickListenerImpl2()) : mAnalyticsButtonListener).setValue(viewModel));
                    // read viewModel::onDemoModeCheckedChanged
                    viewModelOnDemoModeCheckedChangedAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener1 = (((mDemoModeListener == null) ? (mDemoModeListener = new OnCheckedChangeListenerImpl()) : mDemoModeListener).setValue(viewModel));
                    // read viewModel::onPrivacyPolicyButtonClicked
                    viewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener = (((mPrivacyPolicyButtonListener == null) ? (mPrivacyPolicyButtonListener = new OnClickListenerImpl3()) : mPrivacyPolicyButtonListener).setValue(viewModel));
                }
                if(viewModelIsDeveloperMenuButtonAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                    // read viewModel.isDeveloperMenuButtonAvailable ? View.VISIBLE : View.GONE
                    viewModelIsDeveloperMenuButtonAvailableViewVISIBLEViewGONE = ((viewModelIsDeveloperMenuButtonAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb adds the isDemoEnabled bit 0x1 to 0xa. Example: that ObservableBoolean flipping
            // sets only 0x1, which passes this test but fails 0xa and 0xe, so only setChecked
            // runs.
            if((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDemoEnabled
                        viewModelIsDemoEnabled = viewModel.isDemoEnabled();
                    }
                    // Registration runs even for null, tying slot 0 to whatever ObservableBoolean
                    // the current view model returns, so a new instance from the view model is
                    // followed.
                    updateRegistration(0, viewModelIsDemoEnabled);

                    if (viewModelIsDemoEnabled != null) {
                        // read viewModel.isDemoEnabled.get()
                        viewModelIsDemoEnabledGet = viewModelIsDemoEnabled.get();
                    }
            }
            // 0xe adds the canExecuteSetDemoIsEnabled bit 0x4 to 0xa and follows the same
            // read-and-register pattern with slot 2.
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canExecuteSetDemoIsEnabled
                        viewModelCanExecuteSetDemoIsEnabled = viewModel.getCanExecuteSetDemoIsEnabled();
                    }
                    updateRegistration(2, viewModelCanExecuteSetDemoIsEnabled);

                    if (viewModelCanExecuteSetDemoIsEnabled != null) {
                        // read viewModel.canExecuteSetDemoIsEnabled.get()
                        viewModelCanExecuteSetDemoIsEnabledGet = viewModelCanExecuteSetDemoIsEnabled.get();
                    }
            }
        }
        // With a null view model the listener locals stayed null, so these calls remove every
        // listener from the buttons and the switch.
        if ((dirtyFlags & 0xaL) != 0) {

            this.aboutButton.setOnClickListener(viewModelOnAboutButtonClickedAndroidViewViewOnClickListener);
            this.privacyPolicyButton.setOnClickListener(viewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener);
            this.analyticsButton.setOnClickListener(viewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener);
            // No inverse listener is passed, so the binding does not write the switch state back
            // into isDemoEnabled. Because this runs before setChecked below, on a full rebind the
            // new listener already hears any checked change made there.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.demoModeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnDemoModeCheckedChangedAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener1, (androidx.databinding.InverseBindingListener)null);
            // Visibility is applied to the container, so the developer button and anything else
            // inside it show or hide together.
            this.developerMenuContainer.setVisibility(viewModelIsDeveloperMenuButtonAvailableViewVISIBLEViewGONE);
            this.developerMenuButton.setOnClickListener(viewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The adapter calls the switch's setChecked only when the state differs, so an
            // unchanged value does not fire the listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.demoModeSwitch, viewModelIsDemoEnabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The switch is disabled whenever canExecuteSetDemoIsEnabled is null or false.
            this.demoModeSwitch.setEnabled(viewModelCanExecuteSetDemoIsEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model between passes; executeBindings overwrites it on each pass where
         * the view model or full-rebind bit is set.
         */
        private com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is installed, since executeBindings calls
            // setValue only with a non-null view model.
            value.onAboutButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the developer-menu click, with the clicked view, to the view model.
            value.onDeveloperMenuButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the analytics click, with the clicked view, to the view model.
            value.onAnalyticsButtonClicked(arg0); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the switch and its new state; this fires for user taps and also for
            // setChecked calls made by executeBindings.
            value.onDemoModeCheckedChanged(arg0, arg1); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value;
        public OnClickListenerImpl3 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.AppSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the privacy-policy click, with the clicked view, to the view model.
            value.onPrivacyPolicyButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
