/*
 * Declares the binding for the about_fragment layout: eight view references with ids, the
 * AboutViewModel slot and static factories that inflate or bind that layout. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * The concrete setViewModel is left to a subclass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutIcpLink;

  @NonNull
  public final TextView aboutIcpNumber;

  @NonNull
  public final TextView company;

  @NonNull
  public final ImageView imageManufacturer;

  @NonNull
  public final ImageView imageManufacturerDate;

  @NonNull
  public final ImageView imageRef;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ref;

  /**
   * Written by the subclass's setViewModel; null until that is called.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * View arguments arrive in parameter order and each is stored once in a final field.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutIcpLink, TextView aboutIcpNumber, TextView company,
      ImageView imageManufacturer, ImageView imageManufacturerDate, ImageView imageRef,
      TextView name, TextView ref) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIcpLink = aboutIcpLink;
    this.aboutIcpNumber = aboutIcpNumber;
    this.company = company;
    this.imageManufacturer = imageManufacturer;
    this.imageManufacturerDate = imageManufacturerDate;
    this.imageRef = imageRef;
    this.name = name;
    this.ref = ref;
  }

  /**
   * A subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a given root also supplies the
    // layout parameters.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view against the about_fragment layout id.
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
