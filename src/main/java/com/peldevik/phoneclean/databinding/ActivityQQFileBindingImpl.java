/*
 * Keeps the activity_q_q_file views in step with a QQFileViewModel. The constructor has
 * mapBindings collect the layout's views into an 18-slot array, passes them to the base class,
 * clears their binding tags, and schedules a first pass. mDirtyFlags records what changed: 1 means
 * the contents of isPhoto changed, 2 means the view model reference changed, and 4 means a full
 * refresh. Setters and observable callbacks OR these bits in under the object lock, and
 * executeBindings takes and clears them in one step. On each pass, isPhoto decides which of two
 * text views is passed true to DataBindingHelper.tvCheck and which plain views and lists are
 * visible, while backClick is wired to ivBack.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.DataBindingHelper;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.QQFileViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityQQFileBindingImpl extends ActivityQQFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id but no binding expression a fixed slot from 8 to 17. Slots 0
     * to 7 go to the root and to the views that expressions drive.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 (all bits set) and is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final View mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final View mboundView5;

    static {
        sViewsWithIds.put(R.id.rll_top, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.rll_paishe, 10);
        sViewsWithIds.put(R.id.rll_xiazai, 11);
        sViewsWithIds.put(R.id.rll_bottom, 12);
        sViewsWithIds.put(R.id.banner_view_container, 13);
        sViewsWithIds.put(R.id.ll_all_select, 14);
        sViewsWithIds.put(R.id.iv_all_select, 15);
        sViewsWithIds.put(R.id.tv_clean, 16);
        sViewsWithIds.put(R.id.view_line, 17);
    }

    public ActivityQQFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count, covering indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityQQFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable slot, slot 0, which executeBindings uses for isPhoto. The
        // casts must follow the base constructor's parameter order because several arguments share
        // a type.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[16]
                , (View) bindings[17]
        );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.ivBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.recycPhoto.setTag(null);
        this.recycVideo.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first pass, so the views show the model state only after the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the refresh-all bit. The masks 7 and 6 both contain it, so every expression is
            // evaluated again.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the refresh-all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller that the variable does not belong
        // to this layout.
        if (BR.qqFileViewModel == variableId) {
            setQqFileViewModel((QQFileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQqFileViewModel(@Nullable QQFileViewModel QqFileViewModel) {
        this.mQqFileViewModel = QqFileViewModel;
        synchronized (this) {
            // Both masks, 6 and 7, include bit 2, so a new model re-reads isPhoto and backClick
            // and moves the isPhoto listener to the new model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.qqFileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers for isPhoto through
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0:
                return onChangeQqFileViewModelIsPhoto((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQqFileViewModelIsPhoto(ObservableBoolean QqFileViewModelIsPhoto, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means that a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int qqFileViewModelIsPhotoGetViewVISIBLEViewGONE = 0;
        QQFileViewModel qqFileViewModel = mQqFileViewModel;
        int qqFileViewModelIsPhotoGetViewGONEViewVISIBLE = 0;
        boolean qqFileViewModelIsPhotoGet = false;
        BindingCommand<Void> qqFileViewModelBackClick = null;
        ObservableBoolean qqFileViewModelIsPhoto = null;
        boolean qqFileViewModelIsPhotoGetInverse = false;

        // 7 is 1|2|4, so this block runs when isPhoto's contents change, the model is replaced, or
        // a full refresh is requested.
        if ((dirtyFlags & 7L) != 0) {


            if (qqFileViewModel != null) {
                // read qqFileViewModel.isPhoto
                qqFileViewModelIsPhoto = qqFileViewModel.isPhoto;
            }
            // Moves the listener in slot 0 to the current isPhoto, and passes null when there is
            // no model.
            updateRegistration(0, qqFileViewModelIsPhoto);


            // With a null model or a null isPhoto the flag stays false, so the video side is
            // shown.
            if (qqFileViewModelIsPhoto != null) {
                // read qqFileViewModel.isPhoto.get()
                qqFileViewModelIsPhotoGet = qqFileViewModelIsPhoto.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (qqFileViewModelIsPhotoGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // For example, when isPhoto is true, mboundView3 and recycPhoto get VISIBLE while
            // mboundView5 and recycVideo get GONE. GONE also removes the view from layout, not
            // just from sight.
            qqFileViewModelIsPhotoGetViewVISIBLEViewGONE = ((qqFileViewModelIsPhotoGet) ? (View.VISIBLE) : (View.GONE));
            qqFileViewModelIsPhotoGetViewGONEViewVISIBLE = ((qqFileViewModelIsPhotoGet) ? (View.GONE) : (View.VISIBLE));


            // The inverse goes to the second text view, so tvCheck receives true for exactly one
            // of the two.
            qqFileViewModelIsPhotoGetInverse = !qqFileViewModelIsPhotoGet;
        }

        // 6 is 2|4. backClick is a plain field rather than an observable, so it is read again only
        // when the model is replaced or a full refresh runs.
        if ((dirtyFlags & 6L) != 0) {


            if (qqFileViewModel != null) {
                // read qqFileViewModel.backClick
                qqFileViewModelBackClick = qqFileViewModel.backClick;
            }


        }
        if ((dirtyFlags & 6L) != 0) {

            // When the model is null, a null command is passed here.
            ViewAdapter.onClickCommand(this.ivBack, qqFileViewModelBackClick, false);
        }
        if ((dirtyFlags & 7L) != 0) {

            // The views are written only after every value has been computed from the same
            // snapshot of isPhoto.
            DataBindingHelper.tvCheck(this.mboundView2, qqFileViewModelIsPhotoGet);
            this.mboundView3.setVisibility(qqFileViewModelIsPhotoGetViewVISIBLEViewGONE);
            DataBindingHelper.tvCheck(this.mboundView4, qqFileViewModelIsPhotoGetInverse);
            this.mboundView5.setVisibility(qqFileViewModelIsPhotoGetViewGONEViewVISIBLE);
            this.recycPhoto.setVisibility(qqFileViewModelIsPhotoGetViewVISIBLEViewGONE);
            this.recycVideo.setVisibility(qqFileViewModelIsPhotoGetViewGONEViewVISIBLE);
        }
    }
}
