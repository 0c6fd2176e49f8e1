/*
 * Gives typed access to the activity_album layout through data binding. The static inflate and
 * bind methods pass R.layout.activity_album to ViewDataBinding, which builds the concrete subclass
 * and hands it the views found by id. The four final fields then give callers direct references to
 * those views. The overloads without a component use DataBindingUtil's default one; the deprecated
 * ones take it explicitly and do the same work.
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

import com.peldevik.phoneclean.R;

/**
 * Holds the id'd views of activity_album; ActivityAlbumBindingImpl fills them from the mapped
 * bindings array. No variable.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so callers can keep these references for the
   * life of the binding.
   */
  @NonNull
  public final LinearLayout bannerViewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycAlbum;

  @NonNull
  public final RelativeLayout rllTop;

  /**
   * The view parameters run in alphabetical order of field name, the order the subclass passes
   * its slots in.
   */
  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerViewContainer, ImageView ivBack, RecyclerView recycAlbum,
      RelativeLayout rllTop) {
    // _localFieldCount is the number of observable fields the subclass watches; it is passed
    // straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewContainer = bannerViewContainer;
    this.ivBack = ivBack;
    this.recycAlbum = recycAlbum;
    this.rllTop = rllTop;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; with a null root nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached for the caller to place.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    // Looks up the binding for a view that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_album layout.
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
