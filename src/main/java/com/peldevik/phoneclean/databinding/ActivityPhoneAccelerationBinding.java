/*
 * Produces a concrete subclass either by inflating R.layout.activity_phone_acceleration or by
 * wrapping an existing root of that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand the layout
 * id to ViewDataBinding.inflateInternal or bind. No variable is declared, so the binding offers
 * only its two final view fields and no setter.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldevik.phoneclean.R;

/**
 * Holds the id'd views of activity_phone_acceleration; a subclass fills them from the mapped
 * bindings array.
 */
public abstract class ActivityPhoneAccelerationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A plain ImageView field; anything shown or animated in it is set by the caller.
   */
  @NonNull
  public final ImageView ivProgress;

  /**
   * Both views are final and assigned only here, from the views the subclass located.
   */
  protected ActivityPhoneAccelerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivProgress = ivProgress;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneAccelerationBinding>inflateInternal(inflater, R.layout.activity_phone_acceleration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root view comes back detached.
   */
  @Deprecated
  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneAccelerationBinding>inflateInternal(inflater, R.layout.activity_phone_acceleration, null, false, component);
  }

  /**
   * Forwards with the default component.
   */
  public static ActivityPhoneAccelerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneAccelerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_phone_acceleration layout.
    return (ActivityPhoneAccelerationBinding)bind(component, view, R.layout.activity_phone_acceleration);
  }
}
