/*
 * Exposes the views of the activity_apk layout as public final fields and offers static factories
 * that inflate that layout or bind an existing view. The overloads without a component argument
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads hand
 * off to ViewDataBinding with R.layout.activity_apk. The concrete subclass supplies the views
 * through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;

public abstract class ActivityApkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerViewContainer;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final RecyclerView recycFile;

  @NonNull
  public final LinearLayout rllBottom;

  @NonNull
  public final RelativeLayout rllTop;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Stores each view exactly as passed; these fields are assigned here and nowhere else, so the
   * subclass must pass the views in parameter order.
   */
  protected ActivityApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerViewContainer, ImageView ivAllSelect, ImageView ivBack,
      LinearLayout llAllSelect, RecyclerView recycFile, LinearLayout rllBottom,
      RelativeLayout rllTop, TextView tvClean, View viewLine, View viewLine2) {
    // _localFieldCount tells the base class how many observable fields to watch; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewContainer = bannerViewContainer;
    this.ivAllSelect = ivAllSelect;
    this.ivBack = ivBack;
    this.llAllSelect = llAllSelect;
    this.recycFile = recycFile;
    this.rllBottom = rllBottom;
    this.rllTop = rllTop;
    this.tvClean = tvClean;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApkBinding>inflateInternal(inflater, R.layout.activity_apk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated and left unattached.
    return ViewDataBinding.<ActivityApkBinding>inflateInternal(inflater, R.layout.activity_apk, null, false, component);
  }

  public static ActivityApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to activity_apk, because the result of binding against that layout is
    // cast to this type.
    return (ActivityApkBinding)bind(component, view, R.layout.activity_apk);
  }
}
