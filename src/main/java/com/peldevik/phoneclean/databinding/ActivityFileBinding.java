/*
 * Holds typed references to ten views of the activity_file layout and offers the same pair of
 * factories as the other binding classes: inflate creates the layout, and bind attaches to an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to a deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_file. The fields are assigned
 * once, in the protected constructor, by ActivityFileBindingImpl.
 */
package com.peldevik.phoneclean.databinding;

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

public abstract class ActivityFileBinding extends ViewDataBinding {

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
     * The view arguments arrive in this exact parameter order, so ActivityFileBindingImpl must
     * pass its slots in the same order; _localFieldCount sizes the superclass's observable
     * registrations.
     */
    protected ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bannerViewContainer
        , ImageView ivAllSelect
        , ImageView ivBack
        , LinearLayout llAllSelect
        , RecyclerView recycFile
        , LinearLayout rllBottom
        , RelativeLayout rllTop
        , TextView tvClean
        , View viewLine
        , View viewLine2
        ) {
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
    public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the parentless variant, each with the same layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root element's layout parameters are not applied at inflation
        // time.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file, null, false, bindingComponent);
    }
    public static ActivityFileBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to come from activity_file.
        return (ActivityFileBinding)bind(bindingComponent, view, R.layout.activity_file);
    }
}
