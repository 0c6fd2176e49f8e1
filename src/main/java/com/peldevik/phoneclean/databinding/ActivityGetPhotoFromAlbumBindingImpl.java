/*
 * Concrete binding for activity_get_photo_from_album whose only expression ties ivBack's click to
 * the model's backClick command. setGetPhotoViewModel sets bit 0x1 and invalidateAll sets 0x2, and
 * each requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * rebinds the click when either bit is set. No observable fields are registered, so changes made
 * inside the model never trigger a rebind. Only replacing the model or invalidating the binding
 * does.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.DataBindingComponent;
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

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.viewModel.GetPhotoFromAlbumViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityGetPhotoFromAlbumBindingImpl extends ActivityGetPhotoFromAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root and index 1 is ivBack, the one view that carries an expression. The
        // eight views with ids take indices 2 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.ll_all_select, 6);
        sViewsWithIds.put(R.id.iv_all_select, 7);
        sViewsWithIds.put(R.id.tv_clean, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGetPhotoFromAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root, ivBack and the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGetPhotoFromAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so updateRegistration is never needed and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // ivBack was found through its tag during mapBindings. The tag is cleared once the
        // reference is held.
        this.ivBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 replaces the flag word, so the constructor's first pass
                // applies the click binding even before a model is set.
                mDirtyFlags = 0x2L;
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
        // Only BR.getPhotoViewModel is accepted. Any other id returns false, and a wrong object
        // type fails the cast.
        if (BR.getPhotoViewModel == variableId) {
            setGetPhotoViewModel((GetPhotoFromAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetPhotoViewModel(@Nullable GetPhotoFromAlbumViewModel GetPhotoViewModel) {
        this.mGetPhotoViewModel = GetPhotoViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model, and notifyPropertyChanged then tells listeners on this
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.getPhotoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during the pass sets a bit
            // that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Void> getPhotoViewModelBackClick = null;
        GetPhotoFromAlbumViewModel getPhotoViewModel = mGetPhotoViewModel;

        // 0x3 matches a new model (0x1) or a full refresh (0x2), and either one requires backClick
        // to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null, and ivBack is then bound with no
                // command.
                if (getPhotoViewModel != null) {
                    // read getPhotoViewModel.backClick
                    getPhotoViewModelBackClick = getPhotoViewModel.backClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets or replaces the click handling on ivBack through the library's ViewAdapter.
            ViewAdapter.onClickCommand(this.ivBack, getPhotoViewModelBackClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getPhotoViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
