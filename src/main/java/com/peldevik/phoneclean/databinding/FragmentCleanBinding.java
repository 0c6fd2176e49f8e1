/*
 * Gives typed access to the views of the fragment_clean layout and to the CleanViewModel bound to
 * it. The static inflate methods inflate R.layout.fragment_clean through
 * ViewDataBinding.inflateInternal, and the bind methods attach to an already inflated root. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor stores
 * each view once, so the view fields stay fixed for the binding's life, while the view model
 * changes only through the abstract setter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.CleanViewModel;

/**
 * Holds the id'd views of fragment_clean and the CleanViewModel variable. FragmentCleanBindingImpl
 * supplies the views and implements the setter.
 */
public abstract class FragmentCleanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProgress;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llClean;
    @NonNull
    public final LinearLayout llCleanSuccess;
    @NonNull
    public final RelativeLayout rllAcceleration;
    @NonNull
    public final RelativeLayout rllAnimation;
    @NonNull
    public final RelativeLayout rllBattery;
    @NonNull
    public final RelativeLayout rllBlock;
    @NonNull
    public final RelativeLayout rllClean;
    @NonNull
    public final RelativeLayout rllViruskill;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvBlock;
    @NonNull
    public final TextView tvPhoneAcceleration;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTilte;
    @NonNull
    public final TextView tvViruskill;
    /**
     * Written through setCleanViewModel, which also schedules the rebind.
     */
    @Bindable
    protected CleanViewModel mCleanViewModel;

    /**
     * The view parameters run in alphabetical order of field name; the subclass passes its slots in
     * this same order.
     */
    protected FragmentCleanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivProgress, LinearLayout llBottom, LinearLayout llClean, LinearLayout llCleanSuccess
        , RelativeLayout rllAcceleration, RelativeLayout rllAnimation, RelativeLayout rllBattery
        , RelativeLayout rllBlock, RelativeLayout rllClean, RelativeLayout rllViruskill
        , TextView tvBattery, TextView tvBlock, TextView tvPhoneAcceleration, TextView tvProgress
        , TextView tvTilte, TextView tvViruskill
        ) {
        // The base class receives the root and the count of observed local fields before any view
        // field is assigned; the subclass chooses that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProgress = ivProgress;
        this.llBottom = llBottom;
        this.llClean = llClean;
        this.llCleanSuccess = llCleanSuccess;
        this.rllAcceleration = rllAcceleration;
        this.rllAnimation = rllAnimation;
        this.rllBattery = rllBattery;
        this.rllBlock = rllBlock;
        this.rllClean = rllClean;
        this.rllViruskill = rllViruskill;
        this.tvBattery = tvBattery;
        this.tvBlock = tvBlock;
        this.tvPhoneAcceleration = tvPhoneAcceleration;
        this.tvProgress = tvProgress;
        this.tvTilte = tvTilte;
        this.tvViruskill = tvViruskill;
    }
    public abstract void setCleanViewModel(@Nullable CleanViewModel cleanViewModel);
    /**
     * Returns whatever setCleanViewModel last stored, or null before the first call.
     */
    @Nullable
    public CleanViewModel getCleanViewModel() {
        return mCleanViewModel;
    }
    @NonNull
    public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated layout is added
        // to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the layout fixed to R.layout.fragment_clean, so the
        // returned binding always matches this class.
        return ViewDataBinding.<FragmentCleanBinding>inflateInternal(inflater, R.layout.fragment_clean, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // gets default layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The caller is responsible for placing the returned root in a hierarchy.
        return ViewDataBinding.<FragmentCleanBinding>inflateInternal(inflater, R.layout.fragment_clean, null, false, bindingComponent);
    }
    public static FragmentCleanBinding bind(@NonNull View view) {
        // Binds an existing view with the default component; the two-argument form states what the
        // view must be.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCleanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_clean layout.
        return (FragmentCleanBinding)bind(bindingComponent, view, R.layout.fragment_clean);
    }
}
