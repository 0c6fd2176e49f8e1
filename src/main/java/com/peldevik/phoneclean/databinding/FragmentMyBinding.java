/*
 * Abstract binding for the fragment_my layout. It keeps final references to twenty-one of the
 * layout's views and a bindable MyViewModel, and exposes static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_my. The forms that take a component are marked deprecated; the others pass
 * DataBindingUtil.getDefaultComponent(). setMyViewModel is abstract, so any instance is a subclass
 * that implements it.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.MyViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOtherSetting;

  @NonNull
  public final ImageView ivContactRight;

  @NonNull
  public final ImageView ivUsericon;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rllAddUsenum;

  @NonNull
  public final RelativeLayout rllComment;

  @NonNull
  public final RelativeLayout rllContact;

  @NonNull
  public final RelativeLayout rllFeedback;

  @NonNull
  public final RelativeLayout rllPrivacy;

  @NonNull
  public final RelativeLayout rllSystem;

  @NonNull
  public final RelativeLayout rllUser;

  @NonNull
  public final RelativeLayout rllUsername;

  @NonNull
  public final RelativeLayout rllVip;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUseNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipString;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final RelativeLayout zhuxiaoRl;

  /**
   * Protected so the subclass setter can assign it. getMyViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected MyViewModel mMyViewModel;

  /**
   * Each view is stored once and never reassigned, since every field is final. The argument order
   * must match the subclass's call: many arguments share a type, so a swap would not be caught at
   * compile time.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOtherSetting,
      ImageView ivContactRight,
      ImageView ivUsericon,
      ImageView ivVipLevel,
      LinearLayout llVip,
      RelativeLayout rllAddUsenum,
      RelativeLayout rllComment,
      RelativeLayout rllContact,
      RelativeLayout rllFeedback,
      RelativeLayout rllPrivacy,
      RelativeLayout rllSystem,
      RelativeLayout rllUser,
      RelativeLayout rllUsername,
      RelativeLayout rllVip,
      TextView tvLoginOut,
      TextView tvUseNum,
      TextView tvUserName,
      TextView tvVipName,
      TextView tvVipString,
      TextView tvVipTime,
      RelativeLayout zhuxiaoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOtherSetting = flOtherSetting;
    this.ivContactRight = ivContactRight;
    this.ivUsericon = ivUsericon;
    this.ivVipLevel = ivVipLevel;
    this.llVip = llVip;
    this.rllAddUsenum = rllAddUsenum;
    this.rllComment = rllComment;
    this.rllContact = rllContact;
    this.rllFeedback = rllFeedback;
    this.rllPrivacy = rllPrivacy;
    this.rllSystem = rllSystem;
    this.rllUser = rllUser;
    this.rllUsername = rllUsername;
    this.rllVip = rllVip;
    this.tvLoginOut = tvLoginOut;
    this.tvUseNum = tvUseNum;
    this.tvUserName = tvUserName;
    this.tvVipName = tvVipName;
    this.tvVipString = tvVipString;
    this.tvVipTime = tvVipTime;
    this.zhuxiaoRl = zhuxiaoRl;
  }

  public abstract void setMyViewModel(@Nullable MyViewModel MyViewModel);

  @Nullable
  public MyViewModel getMyViewModel() {
    return mMyViewModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default DataBindingComponent. With attachToRoot true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so adding the root view to a container is left to
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_my for bind to return this binding type.
    return ViewDataBinding.<FragmentMyBinding>bind(component, view, R.layout.fragment_my);
  }
}
