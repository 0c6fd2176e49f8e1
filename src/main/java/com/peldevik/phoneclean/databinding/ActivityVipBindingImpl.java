/*
 * Concrete binding for activity_vip that only gathers view references. The public constructor has
 * mapBindings walk the inflated tree into a 38-slot array, with the root at slot 0 and each id
 * from sViewsWithIds at its listed slot. The private constructor casts those slots into the
 * superclass's fields. No observable is registered, so the only state is mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.phoneclean.R;

/**
 * Binding with no variables or expressions for activity_vip; the 37 id'd views are found through
 * sViewsWithIds and executeBindings only clears the dirty flag.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the id'd views take slots 1 to 37 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_make_vip, 3);
        sViewsWithIds.put(R.id.rll_vip_card, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.tv_hello, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_vip_string, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.rll_1, 10);
        sViewsWithIds.put(R.id.tv_11, 11);
        sViewsWithIds.put(R.id.tv_12, 12);
        sViewsWithIds.put(R.id.tv_13, 13);
        sViewsWithIds.put(R.id.tv_14, 14);
        sViewsWithIds.put(R.id.rll_2, 15);
        sViewsWithIds.put(R.id.tv_21, 16);
        sViewsWithIds.put(R.id.tv_22, 17);
        sViewsWithIds.put(R.id.tv_23, 18);
        sViewsWithIds.put(R.id.tv_24, 19);
        sViewsWithIds.put(R.id.rll_3, 20);
        sViewsWithIds.put(R.id.tv_31, 21);
        sViewsWithIds.put(R.id.tv_32, 22);
        sViewsWithIds.put(R.id.tv_33, 23);
        sViewsWithIds.put(R.id.tv_34, 24);
        sViewsWithIds.put(R.id.rll_4, 25);
        sViewsWithIds.put(R.id.tv_41, 26);
        sViewsWithIds.put(R.id.tv_42, 27);
        sViewsWithIds.put(R.id.tv_43, 28);
        sViewsWithIds.put(R.id.tv_44, 29);
        sViewsWithIds.put(R.id.tv_string2, 30);
        sViewsWithIds.put(R.id.iv_bianyin, 31);
        sViewsWithIds.put(R.id.tv_bianyin, 32);
        sViewsWithIds.put(R.id.iv_three, 33);
        sViewsWithIds.put(R.id.tv_three, 34);
        sViewsWithIds.put(R.id.iv_xuanfu, 35);
        sViewsWithIds.put(R.id.tv_xuanfu, 36);
        sViewsWithIds.put(R.id.tv_pay, 37);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one root slot plus the 37 id slots. The size must stay larger than the highest
        // index in sViewsWithIds, so adding an id means raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow layout order, but the arguments follow the superclass parameter
        // list, so the indices look scrambled: the first ImageView is bindings[2], iv_back, and
        // the last TextView is bindings[36], tv_xuanfu. A wrong index of the same type still
        // compiles and binds the wrong view. A wrong type throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is read only here, to drop the layout tag mapBindings used to recognise the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all bits by its initializer right after the super constructor.
        // This call narrows it to 1 and schedules a pass, and hasPendingBindings reports true
        // until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, as the flag mapping at the end of the
                // class lists.
                mDirtyFlags = 0x1L;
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
        // Any id is accepted and nothing is stored, since the binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there is no registered
        // observable whose change could be handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; with no expressions, nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
