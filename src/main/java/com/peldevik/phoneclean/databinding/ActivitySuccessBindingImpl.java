/*
 * Pushes SuccessViewModel.showText into tvTitle and showText2 into tvState. The dirty bits are 1
 * for showText's contents, 2 for showText2's contents, 4 for a new model reference and 8 for a
 * full refresh. Each text is read again only when its own bit, the reference bit or the refresh
 * bit is set. Changes to the observables arrive through onFieldChange by slot and set their bit
 * under the lock. executeBindings then takes a snapshot of the flags, clears them, and updates
 * only the affected views.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.viewModel.SuccessViewModel;
import com.zalrotia.adcommon.BR;

public class ActivitySuccessBindingImpl extends ActivitySuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs a fixed slot outside the binding tags. The three slots are the
     * root at 0, tvTitle at 1 and tvState at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for showText and slot 1 for showText2.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the refresh-all bit, and it is included in both masks, 0xd and 0xe.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.successViewModel == variableId) {
            setSuccessViewModel((SuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSuccessViewModel(@Nullable SuccessViewModel SuccessViewModel) {
        this.mSuccessViewModel = SuccessViewModel;
        synchronized (this) {
            // Bit 4 appears in both masks, so a new model re-registers both fields and refreshes
            // both views.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.successViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for showText
        // and 1 for showText2.
        switch (localFieldId) {
            case 0:
                return onChangeSuccessViewModelShowText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSuccessViewModelShowText2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSuccessViewModelShowText(ObservableField<String> SuccessViewModelShowText, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSuccessViewModelShowText2(ObservableField<String> SuccessViewModelShowText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets a change that arrives mid-pass
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        String successViewModelShowText2Get = null;
        String successViewModelShowTextGet = null;
        SuccessViewModel successViewModel = mSuccessViewModel;
        ObservableField<String> successViewModelShowText2 = null;
        ObservableField<String> successViewModelShowText = null;

        // 0xf covers all four bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 1|4|8. For example, if only showText2 changed, the flags equal 2, so 2&0xd is
            // 0 and 2&0xe is 2, and only tvState is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (successViewModel != null) {
                        // read successViewModel.showText
                        successViewModelShowText = successViewModel.showText;
                    }
                    // Points slot 0 at the current showText, or passes null when there is no
                    // model.
                    updateRegistration(0, successViewModelShowText);


                    // A null model or a null field leaves the value null, and that null is what
                    // gets passed to setText.
                    if (successViewModelShowText != null) {
                        // read successViewModel.showText.get()
                        successViewModelShowTextGet = successViewModelShowText.get();
                    }
            }
            // 0xe is 2|4|8: a change to showText2, a new model, or a refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (successViewModel != null) {
                        // read successViewModel.showText2
                        successViewModelShowText2 = successViewModel.showText2;
                    }
                    updateRegistration(1, successViewModelShowText2);


                    if (successViewModelShowText2 != null) {
                        // read successViewModel.showText2.get()
                        successViewModelShowText2Get = successViewModelShowText2.get();
                    }
            }
        }
        // The text views are updated only after both values have been read, each under its own
        // mask.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvState, successViewModelShowText2Get);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, successViewModelShowTextGet);
        }
    }
}
