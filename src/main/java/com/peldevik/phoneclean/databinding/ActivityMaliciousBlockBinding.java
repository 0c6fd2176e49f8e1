/*
 * Produces a concrete subclass either by inflating R.layout.activity_malicious_block or by
 * wrapping an existing root of that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.inflateInternal or bind. This binding declares no variable, so it has no
 * setter or getter; callers only read the two final view fields.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldevik.phoneclean.R;

/**
 * Holds the id'd views of activity_malicious_block; a subclass fills them from the mapped bindings array.
 */
public abstract class ActivityMaliciousBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The list of blocked entries goes into this RecyclerView; its adapter is set by the caller, not
   * here.
   */
  @NonNull
  public final RecyclerView recycBlock;

  /**
   * Both views are final and assigned only here, from what the subclass located in the layout.
   */
  protected ActivityMaliciousBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recycBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycBlock = recycBlock;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMaliciousBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaliciousBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaliciousBlockBinding>inflateInternal(inflater, R.layout.activity_malicious_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaliciousBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root view comes back detached.
   */
  @Deprecated
  @NonNull
  public static ActivityMaliciousBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaliciousBlockBinding>inflateInternal(inflater, R.layout.activity_malicious_block, null, false, component);
  }

  /**
   * Forwards with the default component.
   */
  public static ActivityMaliciousBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaliciousBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_malicious_block layout.
    return (ActivityMaliciousBlockBinding)bind(component, view, R.layout.activity_malicious_block);
  }
}
