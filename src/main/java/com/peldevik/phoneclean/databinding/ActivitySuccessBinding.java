/*
 * Gives typed access to the two id-carrying text views of activity_success, tvState and tvTitle,
 * and holds a bindable SuccessViewModel whose setter a subclass supplies. The inflate overloads go
 * through inflateInternal with the activity_success layout, and the bind overloads wrap an
 * existing root view. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.SuccessViewModel;

public abstract class ActivitySuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;
    /**
     * Exposed by getSuccessViewModel and written by the subclass setter, which also schedules a
     * rebind.
     */
    @Bindable
    protected SuccessViewModel mSuccessViewModel;

    /**
     * The subclass passes 2 as _localFieldCount, one slot for each observable text field it
     * watches.
     */
    protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvState, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @Nullable
    @Deprecated
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, and when it is false
        // root is used only during inflation.
        return inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
    }

    @Nullable
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root
        // view.
        return inflateInternal(inflater, R.layout.activity_success, null, false, component);
    }

    @Nullable
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivitySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivitySuccessBinding bind(@NonNull View view, Object component) {
        // The view must be the root of an inflated activity_success layout, and the generic result
        // is narrowed to this type.
        return (ActivitySuccessBinding) bind(component, view, R.layout.activity_success);
    }

    /**
     * Returns null until setSuccessViewModel has been called.
     */
    @Nullable
    public SuccessViewModel getSuccessViewModel() {
        return mSuccessViewModel;
    }

    public abstract void setSuccessViewModel(@Nullable SuccessViewModel successViewModel);
}
