/*
 * Connects the views of the "my" layout to a MyViewModel by finding them once in the inflated tree
 * and then applying click commands whenever a rebind runs. The static table maps view ids to
 * slots, and the constructor hands the found views to the parent class. setMyViewModel or
 * invalidateAll mark dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and applies the commands to the views, so callers set the model and
 * let the rebind happen rather than touching the click handlers directly.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.MyViewModel;
import com.zalrotia.adcommon.BR;

/**
 * Binds the "my" page to a MyViewModel: the user icon and name run toLoginClick (MyFragment
 * disables both once logged in), the VIP row runs vipClick. Every other view is id-only and wired
 * by MyFragment. Dirty bits: 0x1 view model, 0x2 full refresh.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Slots 1 to 3 are the tagged views (binding_1 to binding_3); the id-only views take
        // slots 4 to 21 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_username, 4);
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.iv_vip_level, 6);
        sViewsWithIds.put(R.id.tv_vip_name, 7);
        sViewsWithIds.put(R.id.tv_vip_time, 8);
        sViewsWithIds.put(R.id.tv_vip_string, 9);
        sViewsWithIds.put(R.id.rll_add_usenum, 10);
        sViewsWithIds.put(R.id.tv_use_num, 11);
        sViewsWithIds.put(R.id.fl_other_setting, 12);
        sViewsWithIds.put(R.id.rll_contact, 13);
        sViewsWithIds.put(R.id.iv_contact_right, 14);
        sViewsWithIds.put(R.id.rll_comment, 15);
        sViewsWithIds.put(R.id.rll_feedback, 16);
        sViewsWithIds.put(R.id.rll_privacy, 17);
        sViewsWithIds.put(R.id.rll_user, 18);
        sViewsWithIds.put(R.id.rll_system, 19);
        sViewsWithIds.put(R.id.zhuxiao_rl, 20);
        sViewsWithIds.put(R.id.tv_login_out, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus three tagged views and eighteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match sViewsWithIds or the tag number, and the argument order must
     * match FragmentMyBinding's constructor. Slot 1 is the user icon and slot 12 the
     * other-settings frame; a shift would hand a view to the wrong field or fail the cast.
     */
    private FragmentMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable is watched, so there are no local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // mapBindings has already read the binding tags to fill the slots, so the tags of the
        // tagged views and of the root are cleared here.
        this.ivUsericon.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rllVip.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on that view
        // returns this object.
        setRootTag(root);
        // Marks a full refresh so the first rebind applies the click commands even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock; only the flag write needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myViewModel == variableId) {
            setMyViewModel((MyViewModel) variable);
        }
        else {
            // Returns false for any other id so the caller can tell the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyViewModel(@Nullable MyViewModel MyViewModel) {
        this.mMyViewModel = MyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the property change before the rebind is scheduled.
        notifyPropertyChanged(BR.myViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> myViewModelToLoginClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> myViewModelVipClick = null;
        com.peldevik.phoneclean.viewModel.MyViewModel myViewModel = mMyViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, both commands stay null and the three views receive null
                // commands.
                if (myViewModel != null) {
                    // read myViewModel.toLoginClick
                    myViewModelToLoginClick = myViewModel.toLoginClick;
                    // read myViewModel.vipClick
                    myViewModelVipClick = myViewModel.vipClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUsericon, myViewModelToLoginClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rllVip, myViewModelVipClick, false);
            // The user name gets the same login command as the icon; only the VIP row has its own.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserName, myViewModelToLoginClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
