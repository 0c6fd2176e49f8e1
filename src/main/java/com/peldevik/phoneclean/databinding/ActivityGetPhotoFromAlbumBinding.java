/*
 * Gives typed handles to the views of activity_get_photo_from_album, plus a bindable
 * GetPhotoFromAlbumViewModel that the concrete subclass reads to wire the back button. Callers
 * inflate or bind a tree, then call setGetPhotoViewModel, which stores the model and schedules a
 * rebind. Overloads without a component pass DataBindingUtil's default component to the ones that
 * take it, and those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_get_photo_from_album.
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
import com.peldevik.phoneclean.viewModel.GetPhotoFromAlbumViewModel;

public abstract class ActivityGetPhotoFromAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rllTop;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected GetPhotoFromAlbumViewModel mGetPhotoViewModel;

  /**
   * The view references are stored as given. The subclass passes _localFieldCount as 0 because it
   * observes no fields of the model.
   */
  protected ActivityGetPhotoFromAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAllSelect, ImageView ivBack, LinearLayout llAllSelect,
      LinearLayout llBottom, RecyclerView recyclerView, RelativeLayout rllTop, TextView tvClean,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllSelect = ivAllSelect;
    this.ivBack = ivBack;
    this.llAllSelect = llAllSelect;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rllTop = rllTop;
    this.tvClean = tvClean;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted and leaves ivBack with
   * a null click command.
   */
  public abstract void setGetPhotoViewModel(@Nullable GetPhotoFromAlbumViewModel getPhotoViewModel);

  @Nullable
  public GetPhotoFromAlbumViewModel getGetPhotoViewModel() {
    // Returns the model last set, or null before any call to the setter.
    return mGetPhotoViewModel;
  }

  @NonNull
  public static ActivityGetPhotoFromAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetPhotoFromAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_get_photo_from_album, adding the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGetPhotoFromAlbumBinding>inflateInternal(inflater, R.layout.activity_get_photo_from_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetPhotoFromAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetPhotoFromAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityGetPhotoFromAlbumBinding>inflateInternal(inflater, R.layout.activity_get_photo_from_album, null, false, component);
  }

  public static ActivityGetPhotoFromAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetPhotoFromAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_get_photo_from_album tree, because the result is
    // cast to this type.
    return (ActivityGetPhotoFromAlbumBinding)bind(component, view, R.layout.activity_get_photo_from_album);
  }
}
