/*
 * Connects a layout of nineteen mapped views to a CustomBlockViewModel. Seven text views show the
 * state of seven ObservableBoolean fields, and six of those text views plus a back image get the
 * view model's click commands. Field changes arrive through onFieldChange, a new view model
 * arrives through setVariable or setCustomBlockViewModel, and a full refresh comes from
 * invalidateAll. Each of these only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the values
 * whose masks match, re-registers the observed fields and pushes the values to the views.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevik.phoneclean.R;
import com.zalrotia.adcommon.BR;

/**
 * Dirty bit layout: 0x1 to 0x40 are the observed booleans in local field order 0 to 6 (taxi,
 * fangchan, kuaiti, zhapian, nosign, isSelect, guanggao), 0x80 is the view model variable and
 * 0x100 is a full invalidation. Every mask in executeBindings joins one field bit with 0x180, so a
 * new view model or a full refresh always rewrites every view.
 */
public class ActivityCustomBlockBindingImpl extends ActivityCustomBlockBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and stored in slots 9 to 18 of
        // the bindings array. Slots 0 to 8 hold the root, the back image and the seven bound text
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 9);
        sViewsWithIds.put(R.id.rll_title, 10);
        sViewsWithIds.put(R.id.tv_tilte, 11);
        sViewsWithIds.put(R.id.rll_input_phone, 12);
        sViewsWithIds.put(R.id.tv_left, 13);
        sViewsWithIds.put(R.id.edit_phonenum, 14);
        sViewsWithIds.put(R.id.tv_1, 15);
        sViewsWithIds.put(R.id.gridlayout, 16);
        sViewsWithIds.put(R.id.tv_add_record, 17);
        sViewsWithIds.put(R.id.recyc_block, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backView;

    /**
     * mapBindings walks the root hierarchy once and fills a 19-element array, one slot per mapped
     * view, which the private constructor then reads by index.
     */
    public ActivityCustomBlockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCustomBlockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 sizes the observable registrations, matching the registration
        // ids 0 to 6 used by updateRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[14]
            , (android.widget.GridLayout) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so they do not stay on the live views.
        this.rootLayout.setTag(null);
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        this.tvAdd.setTag(null);
        this.tvFangchan.setTag(null);
        this.tvGuanggao.setTag(null);
        this.tvKuaiti.setTag(null);
        this.tvNosign.setTag(null);
        this.tvTaxi.setTag(null);
        this.tvZhapian.setTag(null);
        // Links the root view to this binding, so later DataBindingUtil lookups on that view
        // return this object.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x100 and schedules the first pass; until it
        // runs, the views show the layout's default content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is safe here because 0x100 alone matches every mask that
                // executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.customBlockViewModel is accepted; a value of another type fails at the cast. Any
     * other id returns false, so the caller can tell the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customBlockViewModel == variableId) {
            setCustomBlockViewModel((com.peldevik.phoneclean.viewModel.CustomBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomBlockViewModel(@Nullable com.peldevik.phoneclean.viewModel.CustomBlockViewModel CustomBlockViewModel) {
        // The reference is stored before the lock is taken, and the next pass reads it once into a
        // local. A null model is allowed: every boolean then stays false and every command stays
        // null.
        this.mCustomBlockViewModel = CustomBlockViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read every field of the new model and re-register
            // all seven observables, dropping listeners on the previous model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself that its variable changed; this is separate
        // from rebinding the views.
        notifyPropertyChanged(BR.customBlockViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, so case n handles the ObservableBoolean
     * registered at slot n. Unknown ids return false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomBlockViewModelIsTaxiSelect((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCustomBlockViewModelIsFangchanSelect((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCustomBlockViewModelIsKuaitiSelect((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCustomBlockViewModelIsZhapianSelect((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCustomBlockViewModelIsNosignSelect((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCustomBlockViewModelIsSelect((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCustomBlockViewModelIsGuanggaoSelect((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports a change of its value with field id 0 (the whole object), so
     * only that id marks bit 0x1. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeCustomBlockViewModelIsTaxiSelect(android.databinding.ObservableBoolean CustomBlockViewModelIsTaxiSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the taxi handler, for local field 1 and bit 0x2.
     */
    private boolean onChangeCustomBlockViewModelIsFangchanSelect(android.databinding.ObservableBoolean CustomBlockViewModelIsFangchanSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 2 and bit 0x4.
     */
    private boolean onChangeCustomBlockViewModelIsKuaitiSelect(android.databinding.ObservableBoolean CustomBlockViewModelIsKuaitiSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 3 and bit 0x8.
     */
    private boolean onChangeCustomBlockViewModelIsZhapianSelect(android.databinding.ObservableBoolean CustomBlockViewModelIsZhapianSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 4 and bit 0x10.
     */
    private boolean onChangeCustomBlockViewModelIsNosignSelect(android.databinding.ObservableBoolean CustomBlockViewModelIsNosignSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 5 and bit 0x20; this value drives tvAdd.
     */
    private boolean onChangeCustomBlockViewModelIsSelect(android.databinding.ObservableBoolean CustomBlockViewModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 6 and bit 0x40.
     */
    private boolean onChangeCustomBlockViewModelIsGuanggaoSelect(android.databinding.ObservableBoolean CustomBlockViewModelIsGuanggaoSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending pass: it snapshots the bits, reads only the view model values whose masks
     * are set, then applies each value only to the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of false and null are what the views receive when the view model, or one
        // of its fields, is null.
        boolean isTaxiSelectGet = false;
        boolean isFangchanSelectGet = false;
        com.peldevik.phoneclean.viewModel.CustomBlockViewModel customBlockViewModel = mCustomBlockViewModel;
        boolean isKuaitiSelectGet = false;
        boolean isZhapianSelectGet = false;
        com.zalrotia.adcommon.binding.command.BindingCommand guanggaoClickCommand = null;
        boolean isNosignSelectGet = false;
        com.zalrotia.adcommon.binding.command.BindingCommand kuaidiClickCommand = null;
        com.zalrotia.adcommon.binding.command.BindingCommand fangchanClickCommand = null;
        android.databinding.ObservableBoolean customBlockViewModelIsTaxiSelect = null;
        com.zalrotia.adcommon.binding.command.BindingCommand taxiClickCommand = null;
        android.databinding.ObservableBoolean customBlockViewModelIsFangchanSelect = null;
        android.databinding.ObservableBoolean customBlockViewModelIsKuaitiSelect = null;
        android.databinding.ObservableBoolean customBlockViewModelIsZhapianSelect = null;
        boolean isGuanggaoSelectGet = false;
        android.databinding.ObservableBoolean customBlockViewModelIsGuanggaoSelect = null;
        com.zalrotia.adcommon.binding.command.BindingCommand backClickCommand = null;
        com.zalrotia.adcommon.binding.command.BindingCommand zhapianClickCommand = null;
        boolean isSelectGet = false;
        android.databinding.ObservableBoolean customBlockViewModelIsNosignSelect = null;
        com.zalrotia.adcommon.binding.command.BindingCommand nosignClickCommand = null;
        android.databinding.ObservableBoolean customBlockViewModelIsSelect = null;

        // 0x1ff covers all nine bits. When none is set, no reads happen, and every apply block
        // below is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: setting only isFangchanSelect makes onFieldChange set 0x2. Here 0x2 & 0x181
            // is 0, so the taxi read is skipped. The fangchan block at 0x182 runs, and later only
            // tvFangchan's tvCheck call runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (customBlockViewModel != null) {
                        // read CustomBlockViewModel.isTaxiSelect
                        customBlockViewModelIsTaxiSelect = customBlockViewModel.isTaxiSelect;
                    }
                    // Moves slot 0's listener to the current field object; with null it stops
                    // listening. This keeps a replaced model's old ObservableBoolean from causing
                    // further rebinds.
                    updateRegistration(0, customBlockViewModelIsTaxiSelect);


                    if (customBlockViewModelIsTaxiSelect != null) {
                        // read CustomBlockViewModel.isTaxiSelect.get()
                        isTaxiSelectGet = customBlockViewModelIsTaxiSelect.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (customBlockViewModel != null) {
                        // read CustomBlockViewModel.isFangchanSelect
                        customBlockViewModelIsFangchanSelect = customBlockViewModel.isFangchanSelect;
                    }
                    updateRegistration(1, customBlockViewModelIsFangchanSelect);


                    if (customBlockViewModelIsFangchanSelect != null) {
                        // read CustomBlockViewModel.isFangchanSelect.get()
                        isFangchanSelectGet = customBlockViewModelIsFangchanSelect.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (customBlockViewModel != null) {
                        // read CustomBlockViewModel.isKuaitiSelect
                        customBlockViewModelIsKuaitiSelect = customBlockViewModel.isKuaitiSelect;
                    }
                    updateRegistration(2, customBlockViewModelIsKuaitiSelect);


                    if (customBlockViewModelIsKuaitiSelect != null) {
                        // read CustomBlockViewModel.isKuaitiSelect.get()
                        isKuaitiSelectGet = customBlockViewModelIsKuaitiSelect.get();
                    }
            }
            // The commands are plain fields that are not observed, so they are re-read only when
            // the model is replaced or everything is invalidated (0x180).
            if ((dirtyFlags & 0x180L) != 0) {



                    if (customBlockViewModel != null) {
                        // read CustomBlockViewModel.guanggaoClick
                        guanggaoClickCommand = customBlockViewModel.guanggaoClick;
                        // read CustomBlockViewModel.kuaidiClick
                        kuaidiClickCommand = customBlockViewModel.kuaidiClick;
                        // read CustomBlockViewModel.fangchanClick
                        fangchanClickCommand = customBlockViewModel.fangchanClick;
                        // read CustomBlockViewModel.taxiClick
                        taxiClickCommand = customBlockViewModel.taxiClick;
                        // read CustomBlockViewModel.backClick
                        backClickCommand = customBlockViewModel.backClick;
                        // read CustomBlockViewModel.zhapianClick
                        zhapianClickCommand = customBlockViewModel.zhapianClick;
                        // read CustomBlockViewModel.nosignClick
                        nosignClickCommand = customBlockViewModel.nosignClick;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (customBlockViewModel != null) {
                        // read CustomBlockViewModel.isZhapianSelect
                        customBlockViewModelIsZhapianSelect = customBlockViewModel.isZhapianSelect;
                    }
                    updateRegistration(3, customBlockViewModelIsZhapianSelect);


                    if (customBlockViewModelIsZhapianSelect != null) {
                        // read CustomBlockViewModel.isZhapianSelect.get()
                        isZhapianSelectGet = customBlockViewModelIsZhapianSelect.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (customBlockViewModel != null) {
                        // read CustomBlockViewModel.isNosignSelect
                        customBlockViewModelIsNosignSelect = customBlockViewModel.isNosignSelect;
                    }
                    updateRegistration(4, customBlockViewModelIsNosignSelect);


                    if (customBlockViewModelIsNosignSelect != null) {
                        // read CustomBlockViewModel.isNosignSelect.get()
                        isNosignSelectGet = customBlockViewModelIsNosignSelect.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (customBlockViewModel != null) {
                        // read CustomBlockViewModel.isSelect
                        customBlockViewModelIsSelect = customBlockViewModel.isSelect;
                    }
                    updateRegistration(5, customBlockViewModelIsSelect);


                    if (customBlockViewModelIsSelect != null) {
                        // read CustomBlockViewModel.isSelect.get()
                        isSelectGet = customBlockViewModelIsSelect.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (customBlockViewModel != null) {
                        // read CustomBlockViewModel.isGuanggaoSelect
                        customBlockViewModelIsGuanggaoSelect = customBlockViewModel.isGuanggaoSelect;
                    }
                    updateRegistration(6, customBlockViewModelIsGuanggaoSelect);


                    if (customBlockViewModelIsGuanggaoSelect != null) {
                        // read CustomBlockViewModel.isGuanggaoSelect.get()
                        isGuanggaoSelectGet = customBlockViewModelIsGuanggaoSelect.get();
                    }
            }
        }
        // Click commands are rebound on the same 0x180 condition as they were read. A null model
        // passes null commands here.
        if ((dirtyFlags & 0x180L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backView, backClickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFangchan, fangchanClickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGuanggao, guanggaoClickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvKuaiti, kuaidiClickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNosign, nosignClickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTaxi, taxiClickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvZhapian, zhapianClickCommand, false);
        }
        // tvAdd follows the isSelect field (bit 0x20), not a field that shares its name.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.peldevik.phoneclean.DataBindingHelper.tvCheck(this.tvAdd, isSelectGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.peldevik.phoneclean.DataBindingHelper.tvCheck(this.tvFangchan, isFangchanSelectGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.peldevik.phoneclean.DataBindingHelper.tvCheck(this.tvGuanggao, isGuanggaoSelectGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.peldevik.phoneclean.DataBindingHelper.tvCheck(this.tvKuaiti, isKuaitiSelectGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.peldevik.phoneclean.DataBindingHelper.tvCheck(this.tvNosign, isNosignSelectGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.peldevik.phoneclean.DataBindingHelper.tvCheck(this.tvTaxi, isTaxiSelectGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.peldevik.phoneclean.DataBindingHelper.tvCheck(this.tvZhapian, isZhapianSelectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
