/*
 * Binds the program-list fragment layout to a ProgramListOpenViewModel: the selected program name
 * and its color, the header's visibility and click handling, and the open button tint, and it
 * passes the same view model into the included toolbar binding. The constructor maps eleven views,
 * registers the toolbar binding as a contained child and schedules a full bind. Field slot 1
 * observes the view model, whose property changes set dirty bits 0x2 to 0x10. executeBindings then
 * uses masks so that only the dependent views update and finishes by running the toolbar's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the toolbar
 * binding.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;

public class VolumecontrolProgramlistopenFragmentBindingImpl extends VolumecontrolProgramlistopenFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the bindings array; the include sits inside the root at index 0, and
        // its binding is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"volumecontrol_programlist_toolbar"},
            new int[] {5},
            new int[] {R.layout.volumecontrol_programlist_toolbar});
        // Views with ids but no binding expressions are found by id and placed at indexes 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.volumecontrol_programlist_header, 6);
        sViewsWithIds.put(R.id.volumecontrol_programlist_title, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.shadow_space, 9);
        sViewsWithIds.put(R.id.volumecontrol_programlist_programs, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnOpenCloseProgramListClickedAndroidViewViewOnClickListener;

    public VolumecontrolProgramlistopenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indexes 0 to 4 for tagged views, 5 for the toolbar binding, 6 to 10 for
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VolumecontrolProgramlistopenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 for the toolbar binding and 1 for the view model; the array
        // entries are reordered to match the superclass parameters, so divider comes from index 8.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistToolbarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared only on views that carry binding expressions, after mapBindings has
        // read them.
        this.volumecontrolContainer.setTag(null);
        this.volumecontrolProgramlistOpen.setTag(null);
        this.volumecontrolSelectedprogram.setTag(null);
        // Links the toolbar binding to this one as its parent, so it is handled as a child binding
        // rather than an independent one.
        setContainedBinding(this.volumecontrolToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask used in executeBindings (0x3e, 0x32, 0x2a, 0x26,
                // 0x22), so the next pass recomputes and writes everything.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        volumecontrolToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the toolbar binding has unbound changes.
        if (volumecontrolToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel ViewModel) {
        // Slot 1 now observes the new model, so its property changes reach onFieldChange with
        // localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this one.
        volumecontrolToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 events come from the toolbar binding and slot 1 events from the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeVolumecontrolToolbar((com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVolumecontrolToolbar(com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistToolbarBinding VolumecontrolToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all means the whole object changed; isAvailable, isConnected and selectedProgramName
     * each set its own bit, so only the dependent views are updated.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isAvailable changed
        else if (fieldId == BR.isAvailable) {
            // Each named property sets its own bit, so only the views that read it are rebound; an
            // id that is not listed returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isConnected changed
        else if (fieldId == BR.isConnected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // selectedProgramName changed
        else if (fieldId == BR.selectedProgramName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model is null: disconnected, unavailable, no name and no
        // listener.
        int viewModelIsConnectedSelectedProgramColor = 0;
        java.lang.String viewModelSelectedProgramName = null;
        boolean viewModelIsConnected = false;
        boolean viewModelIsAvailable = false;
        com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel viewModel = mViewModel;
        int viewModelIsConnectedOpenButtonColor = 0;
        OnClickListenerImpl viewModelOnOpenCloseProgramListClickedAndroidViewViewOnClickListener = null;
        int viewModelIsAvailableVISIBLEINVISIBLE = 0;

        // 0x3e is any view-model bit (0x2 through 0x10) or full invalidate (0x20); 0x1 alone skips
        // all the reads.
        if ((dirtyFlags & 0x3eL) != 0) {


                // 0x32 is model replaced, selectedProgramName changed or full invalidate.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedProgramName
                        viewModelSelectedProgramName = viewModel.getSelectedProgramName();
                    }
                }
                // 0x2a is model replaced, isConnected changed or full invalidate; for example,
                // dirtyFlags 0x8 passes here but fails 0x32 and 0x26, so only the listener and the
                // colors are recomputed.
                if ((dirtyFlags & 0x2aL) != 0) {
                    // A null model leaves the listener null and isConnected false, so both colors
                    // fall to disabledGray.
                    if (viewModel != null) {
                        // read viewModel::onOpenCloseProgramListClicked
                        viewModelOnOpenCloseProgramListClickedAndroidViewViewOnClickListener = (((mViewModelOnOpenCloseProgramListClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnOpenCloseProgramListClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnOpenCloseProgramListClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.isConnected
                        viewModelIsConnected = viewModel.getIsConnected();
                    }
                    // These bits mark which branch of isConnected the color choices below take,
                    // and they are set only in the local copy.
                    if(viewModelIsConnected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }

                    // read viewModel.isConnected ? @color/phonakGraphite : @color/disabledGray
                    viewModelIsConnectedSelectedProgramColor = ((viewModelIsConnected) ? (getColorFromResource(volumecontrolSelectedprogram, R.color.phonakGraphite)) : (getColorFromResource(volumecontrolSelectedprogram, R.color.disabledGray)));
                    // read viewModel.isConnected ? @color/phonakGraphite : @color/disabledGray
                    viewModelIsConnectedOpenButtonColor = ((viewModelIsConnected) ? (getColorFromResource(volumecontrolProgramlistOpen, R.color.phonakGraphite)) : (getColorFromResource(volumecontrolProgramlistOpen, R.color.disabledGray)));
                }
                // 0x26 is model replaced, isAvailable changed or full invalidate; INVISIBLE keeps
                // the header's layout space, unlike GONE.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAvailable
                        viewModelIsAvailable = viewModel.getIsAvailable();
                    }
                    if(viewModelIsAvailable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read viewModel.isAvailable ? View.VISIBLE : View.INVISIBLE
                    viewModelIsAvailableVISIBLEINVISIBLE = ((viewModelIsAvailable) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // mboundView1 is the RelativeLayout at index 1, which is shown or hidden according to
            // isAvailable.
            this.mboundView1.setVisibility(viewModelIsAvailableVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The clickable flag follows isConnected, so while disconnected the header keeps the
            // listener but stays unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, viewModelOnOpenCloseProgramListClickedAndroidViewViewOnClickListener, viewModelIsConnected);
            this.volumecontrolSelectedprogram.setTextColor(viewModelIsConnectedSelectedProgramColor);
            // setImageTintList exists only from API 21, so on older builds the open button keeps
            // its untinted image.
            if(getBuildSdkInt() >= 21) {

                this.volumecontrolProgramlistOpen.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsConnectedOpenButtonColor));
            }
        }
        // Each bit of 0x22 is also in 0x2a, so whenever this runs the listener above has been
        // computed for the current model.
        if ((dirtyFlags & 0x22L) != 0) {

            this.volumecontrolContainer.setOnClickListener(viewModelOnOpenCloseProgramListClickedAndroidViewViewOnClickListener);
            // The toolbar's setter registers the model in its own slot 0 and sets its own dirty
            // bit, so it tracks title changes by itself.
            this.volumecontrolToolbar.setProgramListToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumecontrolSelectedprogram, viewModelSelectedProgramName);
        }
        // Runs the toolbar's pending bindings in the same pass, after it has just received the
        // model.
        executeBindingsOn(volumecontrolToolbar);
    }
    /**
     * Click holder forwarding to onOpenCloseProgramListClicked; setValue returns null for a null
     * model so that no listener is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenCloseProgramListClicked(arg0); 
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): volumecontrolToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isAvailable
        flag 3 (0x8L): viewModel.isConnected
        flag 4 (0x10L): viewModel.selectedProgramName
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 8 (0x100L): viewModel.isConnected is false
        flag 7 (0x80L), flag 9 (0x200L): viewModel.isConnected is true
        flag 10 (0x400L): viewModel.isAvailable is false
        flag 11 (0x800L): viewModel.isAvailable is true
    flag mapping end*/
}
