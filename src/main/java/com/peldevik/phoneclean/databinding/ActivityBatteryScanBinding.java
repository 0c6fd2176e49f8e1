/*
 * Declares the binding for the activity_battery_scan layout, with one view field and a bindable
 * BatteryScanViewModel slot. The getter reads the protected field, while the setter is left
 * abstract for the implementing class. The inflate and bind overloads fall back to the default
 * component and delegate to ViewDataBinding with R.layout.activity_battery_scan.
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
import android.widget.TextView;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.BatteryScanViewModel;

public abstract class ActivityBatteryScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTilte;

  /**
   * Starts as null, and getBatteryScanViewModel returns it as it is, so callers must handle null.
   */
  @Bindable
  protected BatteryScanViewModel mBatteryScanViewModel;

  protected ActivityBatteryScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTilte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTilte = tvTilte;
  }

  /**
   * Implemented by the concrete binding; null is an allowed argument.
   */
  public abstract void setBatteryScanViewModel(@Nullable BatteryScanViewModel batteryScanViewModel);

  @Nullable
  public BatteryScanViewModel getBatteryScanViewModel() {
    return mBatteryScanViewModel;
  }

  @NonNull
  public static ActivityBatteryScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, then the four-argument form inflates the layout and attaches
    // it to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryScanBinding>inflateInternal(inflater, R.layout.activity_battery_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatteryScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityBatteryScanBinding>inflateInternal(inflater, R.layout.activity_battery_scan, null, false, component);
  }

  public static ActivityBatteryScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_battery_scan and casts the result to this type.
    return (ActivityBatteryScanBinding)bind(component, view, R.layout.activity_battery_scan);
  }
}
