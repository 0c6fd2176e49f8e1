/*
 * Gives typed handles to the views of the activity_file_music layout, and creates them either by
 * inflating that layout or by attaching to a view tree that is already inflated. Each public field
 * holds one view that has an id in the layout, and the concrete subclass fills them from its
 * bindings array. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one, and those call ViewDataBinding's inflateInternal or bind with this
 * layout's resource. The layout declares no variables, so there is no setter or getter for a
 * model.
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

public abstract class ActivityFileMusicBinding extends ViewDataBinding {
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
   * Only stores the view references. The superclass gets the component, the root and the count of
   * observed fields, which the subclass passes as 0.
   */
  protected ActivityFileMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerViewContainer, ImageView ivAllSelect, ImageView ivBack,
      LinearLayout llAllSelect, RecyclerView recycFile, LinearLayout rllBottom,
      RelativeLayout rllTop, TextView tvClean, View viewLine, View viewLine2) {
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
  public static ActivityFileMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_file_music. With attachToRoot true the new tree
    // is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityFileMusicBinding>inflateInternal(inflater, R.layout.activity_file_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned tree is detached and the caller must add its
    // root view to a parent.
    return ViewDataBinding.<ActivityFileMusicBinding>inflateInternal(inflater, R.layout.activity_file_music, null, false, component);
  }

  public static ActivityFileMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_file_music tree, because the result is cast to this
    // type.
    return (ActivityFileMusicBinding)bind(component, view, R.layout.activity_file_music);
  }
}
