/*
 * Gives typed handles to the views of activity_file_video, plus a bindable FileViewModel that the
 * concrete subclass reads when it rebinds. Callers inflate or bind through the static overloads,
 * then call setFileViewModel. The subclass stores the model, marks the binding dirty and schedules
 * a rebind that reads the model's isPaishe and backClick. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, and those call inflateInternal or
 * bind with R.layout.activity_file_video.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.Bindable;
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
import com.peldevik.phoneclean.viewModel.FileViewModel;

public abstract class ActivityFileVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerViewContainer;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycFile;

  @NonNull
  public final LinearLayout rllBottom;

  @NonNull
  public final RelativeLayout rllPaishe;

  @NonNull
  public final RelativeLayout rllTop;

  @NonNull
  public final RelativeLayout rllXiazai;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final View viewLine;

  @Bindable
  protected FileViewModel mFileViewModel;

  /**
   * The subclass passes _localFieldCount as 1, for the one observable it registers (the model's
   * isPaishe).
   */
  protected ActivityFileVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerViewContainer, ImageView ivAllSelect, ImageView ivBack,
      LinearLayout llAllSelect, LinearLayout llTitle, RecyclerView recycFile,
      LinearLayout rllBottom, RelativeLayout rllPaishe, RelativeLayout rllTop,
      RelativeLayout rllXiazai, TextView tvClean, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewContainer = bannerViewContainer;
    this.ivAllSelect = ivAllSelect;
    this.ivBack = ivBack;
    this.llAllSelect = llAllSelect;
    this.llTitle = llTitle;
    this.recycFile = recycFile;
    this.rllBottom = rllBottom;
    this.rllPaishe = rllPaishe;
    this.rllTop = rllTop;
    this.rllXiazai = rllXiazai;
    this.tvClean = tvClean;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. Null is accepted, and
   * then the views show the state for a false isPaishe with no back-click command.
   */
  public abstract void setFileViewModel(@Nullable FileViewModel fileViewModel);

  @Nullable
  public FileViewModel getFileViewModel() {
    // Returns the model last set, or null before setFileViewModel has been called.
    return mFileViewModel;
  }

  @NonNull
  public static ActivityFileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_file_video. attachToRoot decides whether the new tree is added to
    // root.
    return ViewDataBinding.<ActivityFileVideoBinding>inflateInternal(inflater, R.layout.activity_file_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is not attached to any parent.
    return ViewDataBinding.<ActivityFileVideoBinding>inflateInternal(inflater, R.layout.activity_file_video, null, false, component);
  }

  public static ActivityFileVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_file_video tree, because the result is cast to this
    // type.
    return (ActivityFileVideoBinding)bind(component, view, R.layout.activity_file_video);
  }
}
