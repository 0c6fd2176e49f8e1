/*
 * Binds the block screen's layout to a BlockViewModel. The model's blockState
 * ObservableField<String> feeds the text of tvBlockState, and three of its BindingCommand fields
 * are attached as click handlers to the back image and two RelativeLayouts. Dirty bits are 0x1 for
 * blockState, 0x2 for a new model and 0x4 for a full rebind. executeBindings takes and clears them
 * under the lock, rereads blockState on any bit, and reattaches the click commands only for 0x2 or
 * 0x4.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.phoneclean.R;
import com.zalrotia.adcommon.BR;

public class ActivityBlockBindingImpl extends ActivityBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id in slots 5 to 11; slots 0 to 4 are views carrying binding
        // tags, hence 12 slots in total.
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.rll_top, 6);
        sViewsWithIds.put(R.id.tv_tilte, 7);
        sViewsWithIds.put(R.id.iv_1, 8);
        sViewsWithIds.put(R.id.sb_custom_miui, 9);
        sViewsWithIds.put(R.id.iv_2, 10);
        sViewsWithIds.put(R.id.iv_3, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ActivityBlockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBlockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable, blockState, is ever registered, hence a local field count of 1.
        // tvBlockState comes from tagged slot 2 because it is a bound view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.peldevik.phoneclean.view.SwitchButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // tvBlockState came from a tagged slot, so its binding tag is cleared like those of the
        // other tagged views.
        this.tvBlockState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested later, 0x7 and 0x6, so a full rebind refreshes
                // the text and all three click handlers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.blockViewModel == variableId) {
            setBlockViewModel((com.peldevik.phoneclean.viewModel.BlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlockViewModel(@Nullable com.peldevik.phoneclean.viewModel.BlockViewModel BlockViewModel) {
        this.mBlockViewModel = BlockViewModel;
        synchronized(this) {
            // 0x2 reaches both the text block and the click block, because a new model may carry
            // different commands as well as a different blockState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blockViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot passed to updateRegistration for blockState; the cast to
                // ObservableField<String> is unchecked.
                return onChangeBlockViewModelBlockState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlockViewModelBlockState(android.databinding.ObservableField<java.lang.String> BlockViewModelBlockState, int fieldId) {
        // ObservableField.set reports field id 0, so a new string marks bit 0x1 and returning true
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a blockState change during this
            // pass leaves new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> blockViewModelBlockState = null;
        java.lang.String blockViewModelBlockStateGet = null;
        com.peldevik.phoneclean.viewModel.BlockViewModel blockViewModel = mBlockViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand blockViewModelBackClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand blockViewModelMalicioursBlockClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand blockViewModelCustomBlockClick = null;

        // Runs for any bit. A null model or a null blockState leaves the string null, and the text
        // view then receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (blockViewModel != null) {
                    // read blockViewModel.blockState
                    blockViewModelBlockState = blockViewModel.blockState;
                }
                // Moves the single listener to the current blockState or drops it when there is
                // none, so later set calls come back through onFieldChange.
                updateRegistration(0, blockViewModelBlockState);


                if (blockViewModelBlockState != null) {
                    // read blockViewModel.blockState.get()
                    blockViewModelBlockStateGet = blockViewModelBlockState.get();
                }
        }
        // 0x6 excludes 0x1, so a text-only change skips the commands; for example blockState.set
        // gives 0x1 & 0x6 = 0 and no click handler is reattached.
        if ((dirtyFlags & 0x6L) != 0) {
                if (blockViewModel != null) {
                    // read blockViewModel.backClick
                    blockViewModelBackClick = blockViewModel.backClick;
                    // read blockViewModel.malicioursBlockClick
                    blockViewModelMalicioursBlockClick = blockViewModel.malicioursBlockClick;
                    // read blockViewModel.customBlockClick
                    blockViewModelCustomBlockClick = blockViewModel.customBlockClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model each of the three views is passed a null command.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, blockViewModelBackClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, blockViewModelMalicioursBlockClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, blockViewModelCustomBlockClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlockState, blockViewModelBlockStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockViewModel.blockState
        flag 1 (0x2L): blockViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
