/*
 * Concrete binding for activity_file_video that drives ivBack and two label and indicator-view
 * pairs from a FileViewModel. Setting the model, or a change to the model's ObservableBoolean
 * isPaishe, sets a dirty bit and requests a rebind. executeBindings then snapshots and clears the
 * bits, reads isPaishe and backClick, and applies them to the views. When isPaishe is true, the
 * first label gets true through DataBindingHelper.tvCheck and its indicator is shown, while the
 * second label gets false and its indicator is gone. When it is false, the pair states swap. Every
 * read or write of mDirtyFlags is inside synchronized(this), so bits set from other threads are
 * not lost during a pass.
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
import com.peldevik.phoneclean.viewModel.FileViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityFileVideoBindingImpl extends ActivityFileVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 6 to 16 are views found by id. Indices 1 to 5 are views that carry expressions
        // (ivBack and the four mboundView fields), and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.rll_paishe, 8);
        sViewsWithIds.put(R.id.rll_xiazai, 9);
        sViewsWithIds.put(R.id.rll_bottom, 10);
        sViewsWithIds.put(R.id.banner_view_container, 11);
        sViewsWithIds.put(R.id.ll_all_select, 12);
        sViewsWithIds.put(R.id.iv_all_select, 13);
        sViewsWithIds.put(R.id.tv_clean, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.recyc_file, 16);
    }
    // views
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

    public ActivityFileVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root, five views with expressions and eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFileVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the model's isPaishe, which executeBindings registers through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[14]
            , (View) bindings[15]
            );
        // mapBindings locates the views that carry expressions by their tags. Once the references
        // are held, those tags are cleared.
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
        setRootTag(root);
        // invalidateAll sets 0x4, which lies inside both the 0x7 and the 0x6 masks, so the first
        // pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag. It replaces all other bits rather than being
                // OR-ed in.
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
        // Only BR.fileViewModel is handled, and any other id returns false. An object of another
        // type fails the cast with ClassCastException.
        if (BR.fileViewModel == variableId) {
            setFileViewModel((FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileViewModel(@Nullable FileViewModel FileViewModel) {
        this.mFileViewModel = FileViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. Both masks in executeBindings include it, so a new model
            // refreshes the back command and all four isPaishe views.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn of the new model, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.fileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isPaishe registration. Changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFileViewModelIsPaishe((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileViewModelIsPaishe(ObservableBoolean FileViewModelIsPaishe, int fieldId) {
        // fieldId 0 is BR._all, meaning the boolean's value changed. Only then is 0x1 set and true
        // returned, which makes the framework schedule a rebind.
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are updating then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileViewModel fileViewModel = mFileViewModel;
        BindingCommand<Void> fileViewModelBackClick = null;
        boolean fileViewModelIsPaisheGet = false;
        int fileViewModelIsPaisheGetViewVISIBLEViewGONE = 0;
        int fileViewModelIsPaisheGetViewGONEViewVISIBLE = 0;
        boolean fileViewModelIsPaisheGetInverse = false;

        // 0x7 covers an isPaishe change, a new model and a full refresh, and each of them requires
        // isPaishe to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean fileViewModelIsPaishe = null;

            if (fileViewModel != null) {
                // read fileViewModel.isPaishe
                fileViewModelIsPaishe = fileViewModel.isPaishe;
            }
            // Moves the slot 0 listener onto the current isPaishe object and drops the one on any
            // previous object. With a null value the slot ends up with no listener.
            updateRegistration(0, fileViewModelIsPaishe);

            // With no model, or a model whose isPaishe is null, the value stays false.
            if (fileViewModelIsPaishe != null) {
                // read fileViewModel.isPaishe.get()
                fileViewModelIsPaisheGet = fileViewModelIsPaishe.get();
            }
        // These bits (0x8 to 0x40) only record which branch of the conditionals was taken. No
        // later test reads them.
        if((dirtyFlags & 0x7L) != 0) {
            if(fileViewModelIsPaisheGet) {
                    dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
            }
        }

        // read fileViewModel.isPaishe.get() ? View.VISIBLE : View.GONE
        fileViewModelIsPaisheGetViewVISIBLEViewGONE = fileViewModelIsPaisheGet ? View.VISIBLE : View.GONE;
        // read !fileViewModel.isPaishe.get()
        fileViewModelIsPaisheGetInverse = !fileViewModelIsPaisheGet;
        // read fileViewModel.isPaishe.get() ? View.GONE : View.VISIBLE
        fileViewModelIsPaisheGetViewGONEViewVISIBLE = fileViewModelIsPaisheGet ? View.GONE : View.VISIBLE;

            // backClick is read again only for a new model or a full refresh (0x6). A change to
            // isPaishe alone (0x1) leaves the click binding as it is.
            if ((dirtyFlags & 0x6L) != 0) {
                if (fileViewModel != null) {
                    // read fileViewModel.backClick
                    fileViewModelBackClick = fileViewModel.backClick;
                }
            }
    }

        if ((dirtyFlags & 0x6L) != 0) {
            // Binds the model's back command to ivBack through the library's ViewAdapter. The
            // command is null when no model is set.
            ViewAdapter.onClickCommand(this.ivBack, fileViewModelBackClick, false);
        }
        // All four views are updated in the same pass, so the two pairs always show opposite
        // states.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingHelper.tvCheck(this.mboundView2, fileViewModelIsPaisheGet);
            this.mboundView3.setVisibility(fileViewModelIsPaisheGetViewVISIBLEViewGONE);
            DataBindingHelper.tvCheck(this.mboundView4, fileViewModelIsPaisheGetInverse);
            this.mboundView5.setVisibility(fileViewModelIsPaisheGetViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileViewModel.isPaishe
        flag 1 (0x2L): fileViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): fileViewModel.isPaishe.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): fileViewModel.isPaishe.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): fileViewModel.isPaishe.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): fileViewModel.isPaishe.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
