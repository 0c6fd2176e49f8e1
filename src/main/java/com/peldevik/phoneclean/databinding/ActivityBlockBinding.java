/*
 * Declares the typed handle for the activity_block layout. It holds public final references to
 * eight of its views, the bindable BlockViewModel slot, and static factories that inflate the
 * layout or attach to an inflated one through ViewDataBinding. A concrete subclass fills the view
 * fields from its constructor and supplies setBlockViewModel.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.view.SwitchButton;
import com.peldevik.phoneclean.viewModel.BlockViewModel;

public abstract class ActivityBlockBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final RelativeLayout rllTop;
    @NonNull
    public final SwitchButton sbCustomMiui;
    @NonNull
    public final TextView tvBlockState;
    @NonNull
    public final TextView tvTilte;
    @NonNull
    public final View viewBg;
    @Bindable
    protected BlockViewModel mBlockViewModel;

    /**
     * _localFieldCount sizes the table of observables the subclass may register; every view
     * argument is stored unchanged.
     */
    protected ActivityBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv1, ImageView iv2, ImageView iv3, RelativeLayout rllTop, SwitchButton sbCustomMiui
        , TextView tvBlockState, TextView tvTilte, View viewBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.rllTop = rllTop;
        this.sbCustomMiui = sbCustomMiui;
        this.tvBlockState = tvBlockState;
        this.tvTilte = tvTilte;
        this.viewBg = viewBg;
    }
    public abstract void setBlockViewModel(@Nullable BlockViewModel blockViewModel);
    /**
     * Returns null until setBlockViewModel has been called with a model.
     */
    @Nullable
    public BlockViewModel getBlockViewModel() {
        return mBlockViewModel;
    }
    /**
     * Uses the process-wide default binding component, which DataBindingUtil holds.
     */
    @NonNull
    public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.activity_block and creates the binding for it, honouring
     * root and attachToRoot as LayoutInflater does.
     */
    @NonNull
    @Deprecated
    public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBlockBinding>inflateInternal(inflater, R.layout.activity_block, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and no attach, so the caller must add getRoot() to a container or set
     * it as content.
     */
    @NonNull
    public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBlockBinding>inflateInternal(inflater, R.layout.activity_block, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_block; the cast fails if the view belongs to
     * another layout's binding.
     */
    public static ActivityBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBlockBinding)bind(bindingComponent, view, R.layout.activity_block);
    }
}
