/*
 * Declares the typed handle for the activity_custom_block layout: public final references to
 * seventeen of its views, the bindable CustomBlockViewModel slot, and static factories that
 * inflate the layout or attach to an inflated one. A concrete subclass fills the view fields and
 * supplies setCustomBlockViewModel; callers reach views through these fields instead of looking
 * them up by id.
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
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.CustomBlockViewModel;

/**
 * Holds the view references and model slot only; updating views from the model is left to the
 * subclass.
 */
public abstract class ActivityCustomBlockBinding extends ViewDataBinding {
    @NonNull
    public final EditText editPhonenum;
    @NonNull
    public final GridLayout gridlayout;
    @NonNull
    public final RecyclerView recycBlock;
    @NonNull
    public final RelativeLayout rllInputPhone;
    @NonNull
    public final RelativeLayout rllTitle;
    @NonNull
    public final RelativeLayout rllTop;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddRecord;
    @NonNull
    public final TextView tvFangchan;
    @NonNull
    public final TextView tvGuanggao;
    @NonNull
    public final TextView tvKuaiti;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvNosign;
    @NonNull
    public final TextView tvTaxi;
    @NonNull
    public final TextView tvTilte;
    @NonNull
    public final TextView tvZhapian;
    @Bindable
    protected CustomBlockViewModel mCustomBlockViewModel;

    /**
     * Each view argument is stored unchanged, and _localFieldCount sizes the table of observables
     * the subclass may register.
     */
    protected ActivityCustomBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editPhonenum, GridLayout gridlayout, RecyclerView recycBlock, RelativeLayout rllInputPhone
        , RelativeLayout rllTitle, RelativeLayout rllTop, TextView tv1, TextView tvAdd
        , TextView tvAddRecord, TextView tvFangchan, TextView tvGuanggao, TextView tvKuaiti
        , TextView tvLeft, TextView tvNosign, TextView tvTaxi, TextView tvTilte
        , TextView tvZhapian
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhonenum = editPhonenum;
        this.gridlayout = gridlayout;
        this.recycBlock = recycBlock;
        this.rllInputPhone = rllInputPhone;
        this.rllTitle = rllTitle;
        this.rllTop = rllTop;
        this.tv1 = tv1;
        this.tvAdd = tvAdd;
        this.tvAddRecord = tvAddRecord;
        this.tvFangchan = tvFangchan;
        this.tvGuanggao = tvGuanggao;
        this.tvKuaiti = tvKuaiti;
        this.tvLeft = tvLeft;
        this.tvNosign = tvNosign;
        this.tvTaxi = tvTaxi;
        this.tvTilte = tvTilte;
        this.tvZhapian = tvZhapian;
    }
    /**
     * Implementations store the model and schedule a rebind, so views reflect it only after the
     * next binding pass.
     */
    public abstract void setCustomBlockViewModel(@Nullable CustomBlockViewModel customBlockViewModel);
    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public CustomBlockViewModel getCustomBlockViewModel() {
        return mCustomBlockViewModel;
    }
    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    @NonNull
    public static ActivityCustomBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.activity_custom_block and builds its binding, treating
     * root and attachToRoot as LayoutInflater does.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCustomBlockBinding>inflateInternal(inflater, R.layout.activity_custom_block, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller attaches getRoot() to a container.
     */
    @NonNull
    public static ActivityCustomBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With root null and attachToRoot false, inflated layout params are not resolved against a
     * parent.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCustomBlockBinding>inflateInternal(inflater, R.layout.activity_custom_block, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_custom_block.
     */
    public static ActivityCustomBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast fails if the view is bound to another layout.
     */
    @Deprecated
    public static ActivityCustomBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCustomBlockBinding)bind(bindingComponent, view, R.layout.activity_custom_block);
    }
}
