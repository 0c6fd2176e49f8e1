/*
 * Produces a concrete subclass either by inflating R.layout.activity_main through
 * ViewDataBinding.inflateInternal or by wrapping an existing root of that layout through
 * ViewDataBinding.bind. The short overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which alone name the layout. The subclass locates the views and passes
 * them to the constructor, after which the view fields never change; only mMainViewModel is
 * reassigned, through setMainViewModel.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.MainViewModel;

/**
 * Holds the id'd views of activity_main (the fragment container and the three tab buttons) and the
 * mainViewModel variable (BR id 12).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * MainActivity adds its three fragments to this container under R.id.fl_container and then only
   * shows or hides them.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * MainActivity keeps the three tab views in an array in field order and marks the shown tab with
   * setSelected.
   */
  @NonNull
  public final TextView tvTabClean;

  @NonNull
  public final TextView tvTabFunction;

  @NonNull
  public final TextView tvTabMy;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Each view is final and set only here, so a binding always refers to the views of the layout it
   * came from.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvTabClean, TextView tvTabFunction, TextView tvTabMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvTabClean = tvTabClean;
    this.tvTabFunction = tvTabFunction;
    this.tvTabMy = tvTabMy;
  }

  /**
   * Implementations store the model; the layout binds no expression to it.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Null until setMainViewModel is called.
   */
  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root view is added to root as well.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The default component is passed on to the deprecated overload, which holds the layout id.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
