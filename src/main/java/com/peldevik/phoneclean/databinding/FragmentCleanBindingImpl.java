/*
 * Keeps the clean screen's views in step with a CleanViewModel. The layout's views are resolved
 * once into fields, and each rebind recomputes the progress text and four visibilities. Setting
 * the view model, or a change in its progress, isClean or isCleanSuccess observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. The updateRegistration calls
 * inside executeBindings tie each observable to onFieldChange, so the listeners follow whichever
 * view model is current.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.CleanViewModel;
import com.zalrotia.adcommon.BR;

public class FragmentCleanBindingImpl extends FragmentCleanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     * Slots 0 to 5 hold the views the constructor reads by index, so these twelve entries fill
     * slots 6 to 17 and the array needs 18 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tilte, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.rll_acceleration, 8);
        sViewsWithIds.put(R.id.tv_phone_acceleration, 9);
        sViewsWithIds.put(R.id.rll_viruskill, 10);
        sViewsWithIds.put(R.id.tv_viruskill, 11);
        sViewsWithIds.put(R.id.rll_battery, 12);
        sViewsWithIds.put(R.id.tv_battery, 13);
        sViewsWithIds.put(R.id.rll_block, 14);
        sViewsWithIds.put(R.id.tv_block, 15);
        sViewsWithIds.put(R.id.rll_clean, 16);
        sViewsWithIds.put(R.id.iv_progress, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentCleanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array of 18 views,
        // indexed by the slots above. The private constructor then casts those entries into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCleanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding listens to, matching local field ids 0
        // to 2 in updateRegistration and onFieldChange. Each array index must line up with
        // sViewsWithIds and the layout, or a cast fails.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views once they
        // are held in fields.
        this.llClean.setTag(null);
        this.llCleanSuccess.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rllAnimation.setTag(null);
        this.tvProgress.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same view finds
        // it.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x10. The first
        // executeBindings therefore sets every view, even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is part of every mask in executeBindings, so
                // one pass recomputes the text and all four visibilities. Assigning rather than
                // OR-ing is enough, since a full pass covers any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags decide, as the layout has no included bindings
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.cleanViewModel == variableId) {
            setCleanViewModel((CleanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCleanViewModel(@Nullable CleanViewModel CleanViewModel) {
        this.mCleanViewModel = CleanViewModel;
        synchronized(this) {
            // 0x8 marks the model itself as replaced. It appears in all three masks, so a new
            // model, or null, refreshes the text and every visibility and moves the three
            // observable registrations to the new fields.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's cleanViewModel property hear of the swap here. requestRebind
        // only schedules executeBindings; it does not run it now.
        notifyPropertyChanged(BR.cleanViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is progress, 1 is isClean, 2 is
        // isCleanSuccess. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCleanViewModelProgress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCleanViewModelIsClean((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCleanViewModelIsCleanSuccess((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleanViewModelProgress(android.databinding.ObservableField<java.lang.String> CleanViewModelProgress, int fieldId) {
        // fieldId 0 is what the observable reports when its whole value changes. Returning true
        // makes the base class schedule a rebind, which then sees bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCleanViewModelIsClean(android.databinding.ObservableBoolean CleanViewModelIsClean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only the visibilities of mboundView1 and rllAnimation.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCleanViewModelIsCleanSuccess(android.databinding.ObservableBoolean CleanViewModelIsCleanSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds only the visibilities of llClean and llCleanSuccess.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives while the
            // views are being set raises a fresh bit and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> cleanViewModelProgress = null;
        java.lang.String cleanViewModelProgressGet = null;
        android.databinding.ObservableBoolean cleanViewModelIsCleanSuccess = null;
        boolean cleanViewModelIsCleanSuccessGet = false;
        android.databinding.ObservableBoolean cleanViewModelIsClean = null;
        boolean cleanViewModelIsCleanGet = false;
        int cleanViewModelIsCleanSuccessLlCleanSuccessAndroidViewVisibleLlCleanAndroidViewGONE = 0;
        int cleanViewModelIsCleanMboundView1AndroidViewVisibleAndroidViewGONE = 0;
        int cleanViewModelIsCleanRllAnimationAndroidViewGONEAndroidViewVisible = 0;
        com.peldevik.phoneclean.viewModel.CleanViewModel cleanViewModel = mCleanViewModel;
        int cleanViewModelIsCleanSuccessLlCleanAndroidViewGONELlCleanSuccessAndroidViewVisible = 0;

        // 0x1f covers all five bits. With none set, nothing is read and none of the view writes
        // below run.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines progress (0x1), the view model (0x8) and invalidate-all (0x10),
                // the only inputs to the progress text.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (cleanViewModel != null) {
                            // read cleanViewModel.progress
                            cleanViewModelProgress = cleanViewModel.progress;
                        }
                        // This runs even when the field is null, so slot 0 always tracks the
                        // current model's observable, or none, rather than a previous model's.
                        updateRegistration(0, cleanViewModelProgress);

                        if (cleanViewModelProgress != null) {
                            // read cleanViewModel.progress.get()
                            cleanViewModelProgressGet = cleanViewModelProgress.get();
                        }
                }
                // 0x1a combines isClean, the view model and invalidate-all. With a null model or a
                // null field, isClean reads as false.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (cleanViewModel != null) {
                            // read cleanViewModel.isClean
                            cleanViewModelIsClean = cleanViewModel.isClean;
                        }
                        updateRegistration(1, cleanViewModelIsClean);

                        if (cleanViewModelIsClean != null) {
                            // read cleanViewModel.isClean.get()
                            cleanViewModelIsCleanGet = cleanViewModelIsClean.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Example: isClean true gives mboundView1 VISIBLE and rllAnimation GONE,
                        // and false gives the reverse, so exactly one of the two shows. The extra
                        // bits set here go only into the local copy and last only for this pass.
                        if(cleanViewModelIsCleanGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read cleanViewModel.isClean ? View.VISIBLE : View.GONE
                        cleanViewModelIsCleanMboundView1AndroidViewVisibleAndroidViewGONE = ((cleanViewModelIsCleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read cleanViewModel.isClean ? View.GONE : View.VISIBLE
                        cleanViewModelIsCleanRllAnimationAndroidViewGONEAndroidViewVisible = ((cleanViewModelIsCleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1c combines isCleanSuccess, the view model and invalidate-all.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (cleanViewModel != null) {
                            // read cleanViewModel.isCleanSuccess
                            cleanViewModelIsCleanSuccess = cleanViewModel.isCleanSuccess;
                        }
                        updateRegistration(2, cleanViewModelIsCleanSuccess);

                        if (cleanViewModelIsCleanSuccess != null) {
                            // read cleanViewModel.isCleanSuccess.get()
                            cleanViewModelIsCleanSuccessGet = cleanViewModelIsCleanSuccess.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        // Example: isCleanSuccess true shows llCleanSuccess and hides llClean.
                        // False, or a null model, shows llClean and hides llCleanSuccess.
                        if(cleanViewModelIsCleanSuccessGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read cleanViewModel.isCleanSuccess ? View.VISIBLE : View.GONE
                        cleanViewModelIsCleanSuccessLlCleanSuccessAndroidViewVisibleLlCleanAndroidViewGONE = ((cleanViewModelIsCleanSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read cleanViewModel.isCleanSuccess ? View.GONE : View.VISIBLE
                        cleanViewModelIsCleanSuccessLlCleanAndroidViewGONELlCleanSuccessAndroidViewVisible = ((cleanViewModelIsCleanSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The writes use the same masks as the reads. A view is set only when its value was
        // computed in this pass; otherwise the zero defaults declared above would be written.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llClean.setVisibility(cleanViewModelIsCleanSuccessLlCleanAndroidViewGONELlCleanSuccessAndroidViewVisible);
            this.llCleanSuccess.setVisibility(cleanViewModelIsCleanSuccessLlCleanSuccessAndroidViewVisibleLlCleanAndroidViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(cleanViewModelIsCleanMboundView1AndroidViewVisibleAndroidViewGONE);
            this.rllAnimation.setVisibility(cleanViewModelIsCleanRllAnimationAndroidViewGONEAndroidViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or a null progress field passes null as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, cleanViewModelProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cleanViewModel.progress
        flag 1 (0x2L): cleanViewModel.isClean
        flag 2 (0x4L): cleanViewModel.isCleanSuccess
        flag 3 (0x8L): cleanViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
