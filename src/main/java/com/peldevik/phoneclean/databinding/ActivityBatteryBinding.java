/*
 * Holds typed references to the views of the activity_battery layout and provides static factories
 * that inflate it or bind an existing view. Factories without a component fetch DataBindingUtil's
 * default and delegate to the variants that take one. Those variants pass
 * R.layout.activity_battery to ViewDataBinding, which builds the concrete binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;

public abstract class ActivityBatteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycBattery;

  @NonNull
  public final RelativeLayout rllTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAppNum;

  @NonNull
  public final TextView tvSavePower;

  @NonNull
  public final TextView tvTilte;

  /**
   * Each parameter is stored in the field of the same name; the subclass decides which mapped view
   * fills each one.
   */
  protected ActivityBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recycBattery, RelativeLayout rllTop, TextView tv1,
      TextView tvAppNum, TextView tvSavePower, TextView tvTilte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycBattery = recycBattery;
    this.rllTop = rllTop;
    this.tv1 = tv1;
    this.tvAppNum = tvAppNum;
    this.tvSavePower = tvSavePower;
    this.tvTilte = tvTilte;
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout params come from root without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryBinding>inflateInternal(inflater, R.layout.activity_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no layout params from a parent are applied.
    return ViewDataBinding.<ActivityBatteryBinding>inflateInternal(inflater, R.layout.activity_battery, null, false, component);
  }

  public static ActivityBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the activity_battery layout instead of inflating a new
    // one.
    return (ActivityBatteryBinding)bind(component, view, R.layout.activity_battery);
  }
}
