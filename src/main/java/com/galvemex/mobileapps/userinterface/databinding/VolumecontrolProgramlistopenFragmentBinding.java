/*
 * Declares the typed binding for the program-list fragment layout: final references to its views,
 * the nested binding of its included toolbar, and the bindable view model, which a subclass sets
 * through setViewModel. The static inflate and bind methods without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind with the volumecontrol_programlistopen_fragment layout id, which picks
 * the concrete binding for that layout.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.ProgramListOpenViewModel;

public abstract class VolumecontrolProgramlistopenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Space shadowSpace;

  @NonNull
  public final LinearLayout volumecontrolContainer;

  @NonNull
  public final LinearLayout volumecontrolProgramlistHeader;

  @NonNull
  public final ImageButton volumecontrolProgramlistOpen;

  @NonNull
  public final RecyclerView volumecontrolProgramlistPrograms;

  @NonNull
  public final TextView volumecontrolProgramlistTitle;

  @NonNull
  public final TextView volumecontrolSelectedprogram;

  /**
   * The included toolbar layout comes as its own binding, so its views and variables are reached
   * through this object.
   */
  @NonNull
  public final VolumecontrolProgramlistToolbarBinding volumecontrolToolbar;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ProgramListOpenViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order out of its bindings array, and
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected VolumecontrolProgramlistopenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Space shadowSpace, LinearLayout volumecontrolContainer,
      LinearLayout volumecontrolProgramlistHeader, ImageButton volumecontrolProgramlistOpen,
      RecyclerView volumecontrolProgramlistPrograms, TextView volumecontrolProgramlistTitle,
      TextView volumecontrolSelectedprogram,
      VolumecontrolProgramlistToolbarBinding volumecontrolToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.shadowSpace = shadowSpace;
    this.volumecontrolContainer = volumecontrolContainer;
    this.volumecontrolProgramlistHeader = volumecontrolProgramlistHeader;
    this.volumecontrolProgramlistOpen = volumecontrolProgramlistOpen;
    this.volumecontrolProgramlistPrograms = volumecontrolProgramlistPrograms;
    this.volumecontrolProgramlistTitle = volumecontrolProgramlistTitle;
    this.volumecontrolSelectedprogram = volumecontrolSelectedprogram;
    this.volumecontrolToolbar = volumecontrolToolbar;
  }

  public abstract void setViewModel(@Nullable ProgramListOpenViewModel viewModel);

  @Nullable
  public ProgramListOpenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VolumecontrolProgramlistopenFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistopenFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VolumecontrolProgramlistopenFragmentBinding>inflateInternal(inflater, R.layout.volumecontrol_programlistopen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VolumecontrolProgramlistopenFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistopenFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<VolumecontrolProgramlistopenFragmentBinding>inflateInternal(inflater, R.layout.volumecontrol_programlistopen_fragment, null, false, component);
  }

  @NonNull
  public static VolumecontrolProgramlistopenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VolumecontrolProgramlistopenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (VolumecontrolProgramlistopenFragmentBinding)bind(component, view, R.layout.volumecontrol_programlistopen_fragment);
  }
}
