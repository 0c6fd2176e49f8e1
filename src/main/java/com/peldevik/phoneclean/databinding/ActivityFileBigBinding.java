/*
 * Holds typed references to five views of the activity_file_big layout and offers static factories
 * that either inflate that layout or bind an already inflated view. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin calls ViewDataBinding.inflateInternal or bind with R.layout.activity_file_big. The view
 * fields are set once, through the protected constructor that ActivityFileBigBindingImpl calls.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;

public abstract class ActivityFileBigBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recycFile;
    @NonNull
    public final RelativeLayout rllTop;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final View viewLine2;

    /**
     * _localFieldCount goes to the superclass to size its observable registrations. The views are
     * stored as final fields and cannot be replaced later.
     */
    protected ActivityFileBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RecyclerView recycFile
        , RelativeLayout rllTop
        , TextView tvDelete
        , View viewLine2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recycFile = recycFile;
        this.rllTop = rllTop;
        this.tvDelete = tvDelete;
        this.viewLine2 = viewLine2;
    }
    @NonNull
    public static ActivityFileBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_big, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFileBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater does not apply the root element's layout parameters;
        // the caller's container must supply them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_big, null, false, bindingComponent);
    }
    public static ActivityFileBigBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFileBigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_file_big.
        return (ActivityFileBigBinding)bind(bindingComponent, view, R.layout.activity_file_big);
    }
}
