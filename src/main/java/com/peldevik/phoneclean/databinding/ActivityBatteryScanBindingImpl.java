/*
 * Binds a battery-scan layout to a BatteryScanViewModel by switching five image views between
 * VISIBLE and INVISIBLE, driven by five ObservableBoolean fields of the model. Every change
 * follows one path. setBatteryScanViewModel, or an observable callback routed through
 * onFieldChange, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the instance lock, rereads only the affected observables and makes only
 * the matching setVisibility calls. The constructor must end with invalidateAll so that the first
 * pass sets every view.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.phoneclean.R;
import com.zalrotia.adcommon.BR;

/**
 * The title view arrives through the base class, while the root and the five images are kept here
 * because only this class updates them.
 */
public class ActivityBatteryScanBindingImpl extends ActivityBatteryScanBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by resource id rather than by binding tag, with the slot
     * each one takes in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 6 follows the tagged views in slots 0 to 5, so the array size passed to mapBindings
        // is 7.
        sViewsWithIds.put(R.id.tv_tilte, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the inflated tree once and fills a 7-slot array, then the private
     * constructor casts each slot to its view type.
     */
    public ActivityBatteryScanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can listen to at once, matching local
        // ids 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view, since the tag is no
        // longer needed once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so a later bind on the same view returns it.
        setRootTag(root);
        // Forces a full first pass, so every image gets a visibility even before a model is set;
        // with no model all five become INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 appears in every mask that
                // executeBindings tests (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted, and other ids return false. A value of the wrong
        // type fails at the cast with a ClassCastException.
        if (BR.batteryScanViewModel == variableId) {
            setBatteryScanViewModel((com.peldevik.phoneclean.viewModel.BatteryScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBatteryScanViewModel(@Nullable com.peldevik.phoneclean.viewModel.BatteryScanViewModel BatteryScanViewModel) {
        this.mBatteryScanViewModel = BatteryScanViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-view mask, so a new or null model makes the next pass
            // reread all five observables and move all five listeners.
            mDirtyFlags |= 0x20L;
        }
        // First tells observers of this binding that its own property changed. requestRebind then
        // schedules executeBindings rather than running it inline.
        notifyPropertyChanged(BR.batteryScanViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the first argument of an updateRegistration call: 0 isFourShow, 1
        // isFiveShow, 2 isThirdShow, 3 isSecondShow, 4 isFirstShow. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBatteryScanViewModelIsFourShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBatteryScanViewModelIsFiveShow((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBatteryScanViewModelIsThirdShow((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBatteryScanViewModelIsSecondShow((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBatteryScanViewModelIsFirstShow((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBatteryScanViewModelIsFourShow(android.databinding.ObservableBoolean BatteryScanViewModelIsFourShow, int fieldId) {
        // ObservableBoolean.set reports field id 0 for a whole-value change, so only that id sets
        // the dirty bit. The four handlers below apply the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryScanViewModelIsFiveShow(android.databinding.ObservableBoolean BatteryScanViewModelIsFiveShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is tested only by the 0x62 mask, so a change to isFiveShow touches
                    // mboundView1 alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryScanViewModelIsThirdShow(android.databinding.ObservableBoolean BatteryScanViewModelIsThirdShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryScanViewModelIsSecondShow(android.databinding.ObservableBoolean BatteryScanViewModelIsSecondShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryScanViewModelIsFirstShow(android.databinding.ObservableBoolean BatteryScanViewModelIsFirstShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a callback arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean batteryScanViewModelIsFourShow = null;
        int batteryScanViewModelIsFourShowViewVISIBLEViewINVISIBLE = 0;
        int batteryScanViewModelIsFiveShowViewVISIBLEViewINVISIBLE = 0;
        // Reads the model into a local once, so a setter running concurrently cannot switch models
        // partway through the pass.
        com.peldevik.phoneclean.viewModel.BatteryScanViewModel batteryScanViewModel = mBatteryScanViewModel;
        int batteryScanViewModelIsThirdShowViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableBoolean batteryScanViewModelIsSecondShow = null;
        int batteryScanViewModelIsSecondShowViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableBoolean batteryScanViewModelIsThirdShow = null;
        int batteryScanViewModelIsFirstShowViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableBoolean batteryScanViewModelIsFirstShow = null;
        android.databinding.ObservableBoolean batteryScanViewModelIsFiveShow = null;

        // 0x7f covers bits 0 to 6, meaning any observable change, a model change or a full
        // invalidate.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 (full rebind), 0x20 (new model) and 0x1 (isFourShow). For example, if
            // only isFiveShow fired, dirtyFlags is 0x2, 0x2 & 0x61 is 0, and this block is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (batteryScanViewModel != null) {
                        // read batteryScanViewModel.isFourShow
                        batteryScanViewModelIsFourShow = batteryScanViewModel.isFourShow;
                    }
                    // Moves the listener in slot 0 to the current observable, or drops it when the
                    // model or field is null, so later set calls come back through onFieldChange.
                    updateRegistration(0, batteryScanViewModelIsFourShow);


                    // Defaults to false when the model or its field is null, so the image becomes
                    // INVISIBLE, keeping its layout space, rather than shown.
                    boolean batteryScanViewModelIsFourShowGet = false;
                    if (batteryScanViewModelIsFourShow != null) {
                        // read batteryScanViewModel.isFourShow.get()
                        batteryScanViewModelIsFourShowGet = batteryScanViewModelIsFourShow.get();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(batteryScanViewModelIsFourShowGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read batteryScanViewModel.isFourShow.get() ? View.VISIBLE : View.INVISIBLE
                    batteryScanViewModelIsFourShowViewVISIBLEViewINVISIBLE = ((batteryScanViewModelIsFourShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x62 pairs isFiveShow (0x2) with the model and full-rebind bits; the result drives
            // mboundView1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (batteryScanViewModel != null) {
                        // read batteryScanViewModel.isFiveShow
                        batteryScanViewModelIsFiveShow = batteryScanViewModel.isFiveShow;
                    }
                    updateRegistration(1, batteryScanViewModelIsFiveShow);


                    boolean batteryScanViewModelIsFiveShowGet = false;
                    if (batteryScanViewModelIsFiveShow != null) {
                        // read batteryScanViewModel.isFiveShow.get()
                        batteryScanViewModelIsFiveShowGet = batteryScanViewModelIsFiveShow.get();
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(batteryScanViewModelIsFiveShowGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read batteryScanViewModel.isFiveShow.get() ? View.VISIBLE : View.INVISIBLE
                    batteryScanViewModelIsFiveShowViewVISIBLEViewINVISIBLE = ((batteryScanViewModelIsFiveShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x64 pairs isThirdShow (0x4) with the model and full-rebind bits; the result drives
            // mboundView3.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (batteryScanViewModel != null) {
                        // read batteryScanViewModel.isThirdShow
                        batteryScanViewModelIsThirdShow = batteryScanViewModel.isThirdShow;
                    }
                    updateRegistration(2, batteryScanViewModelIsThirdShow);


                    boolean batteryScanViewModelIsThirdShowGet = false;
                    if (batteryScanViewModelIsThirdShow != null) {
                        // read batteryScanViewModel.isThirdShow.get()
                        batteryScanViewModelIsThirdShowGet = batteryScanViewModelIsThirdShow.get();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(batteryScanViewModelIsThirdShowGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read batteryScanViewModel.isThirdShow.get() ? View.VISIBLE : View.INVISIBLE
                    batteryScanViewModelIsThirdShowViewVISIBLEViewINVISIBLE = ((batteryScanViewModelIsThirdShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x68 pairs isSecondShow (0x8) with the model and full-rebind bits; the result drives
            // mboundView4.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (batteryScanViewModel != null) {
                        // read batteryScanViewModel.isSecondShow
                        batteryScanViewModelIsSecondShow = batteryScanViewModel.isSecondShow;
                    }
                    updateRegistration(3, batteryScanViewModelIsSecondShow);


                    boolean batteryScanViewModelIsSecondShowGet = false;
                    if (batteryScanViewModelIsSecondShow != null) {
                        // read batteryScanViewModel.isSecondShow.get()
                        batteryScanViewModelIsSecondShowGet = batteryScanViewModelIsSecondShow.get();
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(batteryScanViewModelIsSecondShowGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read batteryScanViewModel.isSecondShow.get() ? View.VISIBLE : View.INVISIBLE
                    batteryScanViewModelIsSecondShowViewVISIBLEViewINVISIBLE = ((batteryScanViewModelIsSecondShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x70 pairs isFirstShow (0x10) with the model and full-rebind bits; the result drives
            // mboundView5.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (batteryScanViewModel != null) {
                        // read batteryScanViewModel.isFirstShow
                        batteryScanViewModelIsFirstShow = batteryScanViewModel.isFirstShow;
                    }
                    updateRegistration(4, batteryScanViewModelIsFirstShow);


                    boolean batteryScanViewModelIsFirstShowGet = false;
                    if (batteryScanViewModelIsFirstShow != null) {
                        // read batteryScanViewModel.isFirstShow.get()
                        batteryScanViewModelIsFirstShowGet = batteryScanViewModelIsFirstShow.get();
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(batteryScanViewModelIsFirstShowGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read batteryScanViewModel.isFirstShow.get() ? View.VISIBLE : View.INVISIBLE
                    batteryScanViewModelIsFirstShowViewVISIBLEViewINVISIBLE = ((batteryScanViewModelIsFirstShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Each setter uses the same mask as its read block. A skipped block leaves its local at 0,
        // which equals View.VISIBLE, and applying it would wrongly show the image.
        if ((dirtyFlags & 0x62L) != 0) {

            // Image numbers run opposite to the flags: mboundView1 follows isFiveShow and
            // mboundView5 follows isFirstShow.
            this.mboundView1.setVisibility(batteryScanViewModelIsFiveShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(batteryScanViewModelIsFourShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(batteryScanViewModelIsThirdShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(batteryScanViewModelIsSecondShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setVisibility(batteryScanViewModelIsFirstShowViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batteryScanViewModel.isFourShow
        flag 1 (0x2L): batteryScanViewModel.isFiveShow
        flag 2 (0x4L): batteryScanViewModel.isThirdShow
        flag 3 (0x8L): batteryScanViewModel.isSecondShow
        flag 4 (0x10L): batteryScanViewModel.isFirstShow
        flag 5 (0x20L): batteryScanViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): batteryScanViewModel.isFiveShow.get() false
        flag 8 (0x100L): batteryScanViewModel.isFiveShow.get() true
        flag 9 (0x200L): batteryScanViewModel.isFourShow.get() false
        flag 10 (0x400L): batteryScanViewModel.isFourShow.get() true
        flag 11 (0x800L): batteryScanViewModel.isFirstShow.get() false
        flag 12 (0x1000L): batteryScanViewModel.isFirstShow.get() true
        flag 13 (0x2000L): batteryScanViewModel.isSecondShow.get() false
        flag 14 (0x4000L): batteryScanViewModel.isSecondShow.get() true
        flag 15 (0x8000L): batteryScanViewModel.isThirdShow.get() false
        flag 16 (0x10000L): batteryScanViewModel.isThirdShow.get() true
    flag mapping end*/
}
