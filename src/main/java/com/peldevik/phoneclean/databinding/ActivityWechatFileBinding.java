/*
 * Declares the thirteen id'd views of activity_wechat_file as final fields, plus one
 * WechatFileViewModel slot. ActivityWechatFileBindingImpl fills the fields from its mapped
 * bindings array and implements setWechatFileViewModel. Instances come from the static methods:
 * the short forms add DataBindingUtil.getDefaultComponent() and forward to the deprecated forms,
 * which name R.layout.activity_wechat_file and pass it to ViewDataBinding.inflateInternal or bind.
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
import com.peldevik.phoneclean.viewModel.WechatFileViewModel;

/**
 * Typed handle on the views of R.layout.activity_wechat_file plus one bindable view model. The
 * concrete subclass does the wiring and refreshing.
 */
public abstract class ActivityWechatFileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerViewContainer;
    @NonNull
    public final ImageView ivAllSelect;
    /**
     * The implementation attaches the model's backClick command to this view.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAllSelect;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * The implementation shows this list when the model's isPhoto is true and hides it with GONE
     * otherwise.
     */
    @NonNull
    public final RecyclerView recycPhoto;
    /**
     * This list gets the opposite visibility of recycPhoto, so exactly one of the two is visible
     * after each binding pass.
     */
    @NonNull
    public final RecyclerView recycVideo;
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
    /**
     * Read by the subclass on every binding pass. It stays null until setWechatFileViewModel is
     * called, and a null model still binds, with its values treated as absent.
     */
    @Bindable
    protected WechatFileViewModel mWechatFileViewModel;

    /**
     * The implementation passes its bindings array entries by index in this parameter order, for
     * example bindings[13] for bannerViewContainer and bindings[1] for ivBack. Reordering these
     * parameters would cast the wrong views.
     */
    protected ActivityWechatFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout bannerViewContainer, ImageView ivAllSelect, ImageView ivBack, LinearLayout llAllSelect,
                                    LinearLayout llTitle, RecyclerView recycPhoto, RecyclerView recycVideo,
                                    LinearLayout rllBottom, RelativeLayout rllPaishe, RelativeLayout rllTop,
                                    RelativeLayout rllXiazai, TextView tvClean, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewContainer = bannerViewContainer;
        this.ivAllSelect = ivAllSelect;
        this.ivBack = ivBack;
        this.llAllSelect = llAllSelect;
        this.llTitle = llTitle;
        this.recycPhoto = recycPhoto;
        this.recycVideo = recycVideo;
        this.rllBottom = rllBottom;
        this.rllPaishe = rllPaishe;
        this.rllTop = rllTop;
        this.rllXiazai = rllXiazai;
        this.tvClean = tvClean;
        this.viewLine = viewLine;
    }

    @Nullable
    @Deprecated
    public static ActivityWechatFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result is typed as this class from the return type.
        return inflateInternal(inflater, R.layout.activity_wechat_file, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityWechatFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityWechatFileBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent is given, so the root view comes back detached.
        return inflateInternal(inflater, R.layout.activity_wechat_file, null, false, component);
    }

    @Nullable
    public static ActivityWechatFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only for a view already inflated from activity_wechat_file; a view from another layout cannot
     * be bound as this type.
     */
    @Nullable
    public static ActivityWechatFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivityWechatFileBinding bind(@NonNull View view, Object component) {
        // The cast holds because ViewDataBinding.bind builds the binding registered for
        // activity_wechat_file.
        return (ActivityWechatFileBinding) bind(component, view, R.layout.activity_wechat_file);
    }

    /**
     * Null until setWechatFileViewModel is called.
     */
    @Nullable
    public WechatFileViewModel getWechatFileViewModel() {
        return mWechatFileViewModel;
    }

    /**
     * The implementation stores the model, marks it dirty, notifies BR.wechatFileViewModel and
     * requests a rebind. The views update in the next executeBindings, not during this call.
     */
    public abstract void setWechatFileViewModel(@Nullable WechatFileViewModel wechatFileViewModel);
}
