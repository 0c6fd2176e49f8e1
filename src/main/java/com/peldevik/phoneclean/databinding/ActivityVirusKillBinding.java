/*
 * Gives typed access to three id'd views of activity_virus_kill and provides static factories that
 * create the binding. The inflate and bind overloads without a component forward to deprecated
 * siblings carrying DataBindingUtil's default component. Those siblings hand the layout id to
 * inflateInternal or bind, which build the concrete subclass whose constructor fills these final
 * fields.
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
import android.widget.TextView;

import com.peldevik.phoneclean.R;

/**
 * Holds the id'd views of activity_virus_kill: the spinning ring, the percent text and the list
 * of scanned apps. No variable.
 */
public abstract class ActivityVirusKillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final RecyclerView recycApp;

  @NonNull
  public final TextView tvProgress;

  /**
   * The view parameters run in alphabetical order of field name, the order the subclass passes
   * its slots in.
   */
  protected ActivityVirusKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgress, RecyclerView recycApp, TextView tvProgress) {
    // _localFieldCount tells the superclass how many observable slots to reserve; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
    this.recycApp = recycApp;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityVirusKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the returned view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVirusKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal result come back as this binding
    // type.
    return ViewDataBinding.<ActivityVirusKillBinding>inflateInternal(inflater, R.layout.activity_virus_kill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirusKillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself, for instance
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVirusKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVirusKillBinding>inflateInternal(inflater, R.layout.activity_virus_kill, null, false, component);
  }

  public static ActivityVirusKillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirusKillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_virus_kill layout.
    return (ActivityVirusKillBinding)bind(component, view, R.layout.activity_virus_kill);
  }
}
