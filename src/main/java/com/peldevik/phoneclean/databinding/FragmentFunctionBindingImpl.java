/*
 * Wires the function screen's eight clickable text views to click commands held by a
 * FunctionViewModel. The view model reference is the only input: setting it raises flag 0x1 and
 * asks for a rebind. executeBindings then reads the eight commands from the model and hands each
 * one to ViewAdapter.onClickCommand for its view. No observables are registered, so replacing a
 * command field inside the same model object does not reach the views until the model is set again
 * or invalidateAll runs.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.FunctionViewModel;
import com.zalrotia.adcommon.BR;

public class FragmentFunctionBindingImpl extends FragmentFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ten views have ids but no bindings. They take slots 9 to 18, after slots 0 to 8, which
     * hold the root and the eight command-bound text views, for 19 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_1, 9);
        sViewsWithIds.put(R.id.rll_storage, 10);
        sViewsWithIds.put(R.id.tv_tilte, 11);
        sViewsWithIds.put(R.id.tv_space, 12);
        sViewsWithIds.put(R.id.gradientRoundProgress, 13);
        sViewsWithIds.put(R.id.tv_percent, 14);
        sViewsWithIds.put(R.id.ll_function, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.recyc_big_file, 17);
        sViewsWithIds.put(R.id.circular_progress, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentFunctionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, one past the highest index, 18, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFunctionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. That is also why
        // onFieldChange never leads to a rebind.
        super(bindingComponent, root, 0
            , (com.peldevik.phoneclean.view.CircularProgress) bindings[18]
            , (com.peldevik.phoneclean.view.GradientRoundProgress) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts fully set, and this call narrows it to 0x2. The first pass therefore
        // applies all eight commands, even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the view-model bit 0x1 it forms the
                // 0x3 mask, so either one reapplies every command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave this binding untouched.
        if (BR.functionViewModel == variableId) {
            setFunctionViewModel((FunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunctionViewModel(@Nullable FunctionViewModel FunctionViewModel) {
        this.mFunctionViewModel = FunctionViewModel;
        synchronized(this) {
            // Setting the same model again still raises the flag, so every command is reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.functionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero registered observables, nothing can report a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a model set during this pass
            // raises a new flag and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.phoneclean.viewModel.FunctionViewModel functionViewModel = mFunctionViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand iconPhotoOnclickCommand = null;
        com.zalrotia.adcommon.binding.command.BindingCommand iconFileOnclickCommand = null;
        com.zalrotia.adcommon.binding.command.BindingCommand iconAblumOnclickCommand = null;
        com.zalrotia.adcommon.binding.command.BindingCommand iconMusicOnclickCommand = null;
        com.zalrotia.adcommon.binding.command.BindingCommand iconVideoOnclickCommand = null;
        com.zalrotia.adcommon.binding.command.BindingCommand iconApkOnclickCommand = null;
        com.zalrotia.adcommon.binding.command.BindingCommand iconWechatOnclickCommand = null;
        com.zalrotia.adcommon.binding.command.BindingCommand iconQqOnclickCommand = null;

        // With a null model the eight commands stay null and are still passed on below. What a
        // view ends up with then depends on ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x3L) != 0) {



                if (functionViewModel != null) {
                    // read functionViewModel.fileClick
                    iconFileOnclickCommand = functionViewModel.fileClick;
                    // read functionViewModel.photoClick
                    iconPhotoOnclickCommand = functionViewModel.photoClick;
                    // read functionViewModel.videoClick
                    iconVideoOnclickCommand = functionViewModel.videoClick;
                    // read functionViewModel.apkClick
                    iconApkOnclickCommand = functionViewModel.apkClick;
                    // read functionViewModel.wechatClick
                    iconWechatOnclickCommand = functionViewModel.wechatClick;
                    // read functionViewModel.qqClick
                    iconQqOnclickCommand = functionViewModel.qqClick;
                    // read functionViewModel.musicClick
                    iconMusicOnclickCommand = functionViewModel.musicClick;
                    // read functionViewModel.albumClick
                    iconAblumOnclickCommand = functionViewModel.albumClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the command named by its local variable: for example, mboundView1
            // gets photoClick and mboundView8 gets fileClick.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, iconPhotoOnclickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, iconAblumOnclickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, iconVideoOnclickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, iconMusicOnclickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, iconWechatOnclickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, iconQqOnclickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, iconApkOnclickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, iconFileOnclickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): functionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
