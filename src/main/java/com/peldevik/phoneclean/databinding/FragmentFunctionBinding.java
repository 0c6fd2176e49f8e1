/*
 * Base type for the function screen's binding. It holds final references to ten views of the
 * fragment_function layout and the bindable FunctionViewModel, and offers static inflate and bind
 * factories. Every factory resolves to ViewDataBinding.inflateInternal or bind with that layout
 * id. Because this class is abstract, the result is always a subclass that implements
 * setFunctionViewModel and the rebind logic.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.phoneclean.viewModel.FunctionViewModel;

public abstract class FragmentFunctionBinding extends ViewDataBinding {
    @NonNull
    public final com.peldevik.phoneclean.view.CircularProgress circularProgress;
    @NonNull
    public final com.peldevik.phoneclean.view.GradientRoundProgress gradientRoundProgress;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.LinearLayout llFunction;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycBigFile;
    @NonNull
    public final android.widget.RelativeLayout rllStorage;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvPercent;
    @NonNull
    public final android.widget.TextView tvSpace;
    @NonNull
    public final android.widget.TextView tvTilte;
    /**
     * Assigned by the subclass's setter and read back through getFunctionViewModel, which returns
     * null until a model is set.
     */
    @Bindable
    protected FunctionViewModel mFunctionViewModel;

    /**
     * The subclass passes these views already cast from the mapped array. _localFieldCount is the
     * number of observables it will register, handed on to ViewDataBinding.
     */
    protected FragmentFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.peldevik.phoneclean.view.CircularProgress circularProgress
        , com.peldevik.phoneclean.view.GradientRoundProgress gradientRoundProgress
        , android.widget.ImageView iv1
        , android.widget.LinearLayout llFunction
        , android.support.v7.widget.RecyclerView recycBigFile
        , android.widget.RelativeLayout rllStorage
        , android.widget.TextView tvMore
        , android.widget.TextView tvPercent
        , android.widget.TextView tvSpace
        , android.widget.TextView tvTilte
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgress = circularProgress;
        this.gradientRoundProgress = gradientRoundProgress;
        this.iv1 = iv1;
        this.llFunction = llFunction;
        this.recycBigFile = recycBigFile;
        this.rllStorage = rllStorage;
        this.tvMore = tvMore;
        this.tvPercent = tvPercent;
        this.tvSpace = tvSpace;
        this.tvTilte = tvTilte;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setFunctionViewModel(@Nullable FunctionViewModel FunctionViewModel);
    @Nullable
    public FunctionViewModel getFunctionViewModel() {
        return mFunctionViewModel;
    }
    @NonNull
    public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated view
        // is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.peldevik.phoneclean.R.layout.fragment_function, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is attached nowhere and is left for the caller
        // to add.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.peldevik.phoneclean.R.layout.fragment_function, null, false, component);
    }
    @NonNull
    public static FragmentFunctionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast. The view must come from
        // the fragment_function layout.
        return (FragmentFunctionBinding)bind(component, view, com.peldevik.phoneclean.R.layout.fragment_function);
    }
}
