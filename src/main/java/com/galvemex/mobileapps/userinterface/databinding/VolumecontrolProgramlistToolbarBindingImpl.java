/*
 * Binds a toolbar layout of four views (a Toolbar root, two image buttons and a text view) to a
 * ProgramListOpenViewModel. Setting the view model observes it in field slot 0 and sets dirty bit
 * 0x1, a title change on it sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears
 * the bits under the lock and uses masks to decide what to update: the title text on any of the
 * three bits, the click listeners only on 0x1 or 0x4. The two listener classes are reusable
 * holders that forward clicks to the view model's setting and help actions.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galvemex.mobileapps.userinterface.BR;

public class VolumecontrolProgramlistToolbarBindingImpl extends VolumecontrolProgramlistToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mProgramListToolbarViewModelOnSettingActionClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mProgramListToolbarViewModelOnHelpActionClickedAndroidViewViewOnClickListener;

    public VolumecontrolProgramlistToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array, and each tagged view lands at its index 0 to 3,
        // which the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VolumecontrolProgramlistToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is used by updateRegistration for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        // Each view's binding tag is cleared once it has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the current state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is inside both masks 0x7 and 0x5, so the next pass
                // rewrites the title and both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has arrived since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than programListToolbarViewModel returns false, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // Any id other than programListToolbarViewModel is left untouched.
        if (BR.programListToolbarViewModel == variableId) {
            setProgramListToolbarViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramListToolbarViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel ProgramListToolbarViewModel) {
        // Moves observation of slot 0 to the new model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ProgramListToolbarViewModel);
        this.mProgramListToolbarViewModel = ProgramListToolbarViewModel;
        synchronized(this) {
            // Bit 0x1 matches both 0x7 and 0x5, so a new model rewrites the title and rebinds both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.programListToolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot this binding registers, so every other slot id returns
                // false.
                return onChangeProgramListToolbarViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all means the whole object changed, and title sets its own flag. Any other id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeProgramListToolbarViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel ProgramListToolbarViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title changed
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // 0x2 is inside 0x7 but not 0x5, so a title change rewrites only the text view
                    // and leaves the listeners alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel programListToolbarViewModel = mProgramListToolbarViewModel;
        OnClickListenerImpl1 programListToolbarViewModelOnHelpActionClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl programListToolbarViewModelOnSettingActionClickedAndroidViewViewOnClickListener = null;

        // 0x7 covers model replaced (0x1), title changed (0x2) and full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the title stays null and is passed as null to the text view
                // below.
                if (programListToolbarViewModel != null) {
                    // read programListToolbarViewModel.title
                    title = programListToolbarViewModel.getTitle();
                }
        }
        // 0x5 is model replaced or full invalidate; for example, dirtyFlags 0x2 fails this test,
        // so the listeners are not rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each listener holder is created once on first need and afterwards only repointed
                // at the current model; with a null model both locals stay null, which clears the
                // click listeners below.
                if (programListToolbarViewModel != null) {
                    // read programListToolbarViewModel::onSettingActionClicked
                    programListToolbarViewModelOnSettingActionClickedAndroidViewViewOnClickListener = (((mProgramListToolbarViewModelOnSettingActionClickedAndroidViewViewOnClickListener == null) ? (mProgramListToolbarViewModelOnSettingActionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mProgramListToolbarViewModelOnSettingActionClickedAndroidViewViewOnClickListener).setValue(programListToolbarViewModel));
                    // read programListToolbarViewModel::onHelpActionClicked
                    programListToolbarViewModelOnHelpActionClickedAndroidViewViewOnClickListener = (((mProgramListToolbarViewModelOnHelpActionClickedAndroidViewViewOnClickListener == null) ? (mProgramListToolbarViewModelOnHelpActionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mProgramListToolbarViewModelOnHelpActionClickedAndroidViewViewOnClickListener).setValue(programListToolbarViewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The help action goes to the image button at index 1 and the setting action to the
            // one at index 3.
            this.mboundView1.setOnClickListener(programListToolbarViewModelOnHelpActionClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(programListToolbarViewModelOnSettingActionClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    /**
     * Click holder for the setting action; setValue returns the holder itself, or null when given
     * null, so a null model installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingActionClicked(arg0); 
        }
    }
    /**
     * Click holder for the help action, with the same null rule in setValue as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpActionClicked(arg0); 
        }
    }
    /**
     * All bits start set; the field initializer runs before the constructor body, whose
     * invalidateAll call narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programListToolbarViewModel
        flag 1 (0x2L): programListToolbarViewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}
