/*
 * Gives typed access to the id-carrying views of the activity_vip layout and declares no bindable
 * variable or setter, so nothing in it updates those views from data. The inflate overloads create
 * the layout through inflateInternal with activity_vip, and the bind overloads wrap a root view
 * that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates. The constructor only stores views that a
 * concrete subclass has already looked up.
 */
package com.peldevik.phoneclean.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;

/**
 * Holds 37 view fields: 5 ImageViews, 1 LinearLayout, 6 RelativeLayouts and 25 TextViews. All are
 * public and final, so code can read them but can reassign them only through this constructor.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBianyin;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final ImageView ivXuanfu;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final RelativeLayout rll1;
    @NonNull
    public final RelativeLayout rll2;
    @NonNull
    public final RelativeLayout rll3;
    @NonNull
    public final RelativeLayout rll4;
    @NonNull
    public final RelativeLayout rllTop;
    @NonNull
    public final RelativeLayout rllVipCard;
    /**
     * The sixteen text views tv11 through tv44 are declared in the same order in which the
     * constructor receives them.
     */
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tv14;
    @NonNull
    public final TextView tv21;
    @NonNull
    public final TextView tv22;
    @NonNull
    public final TextView tv23;
    @NonNull
    public final TextView tv24;
    @NonNull
    public final TextView tv31;
    @NonNull
    public final TextView tv32;
    @NonNull
    public final TextView tv33;
    @NonNull
    public final TextView tv34;
    @NonNull
    public final TextView tv41;
    @NonNull
    public final TextView tv42;
    @NonNull
    public final TextView tv43;
    @NonNull
    public final TextView tv44;
    @NonNull
    public final TextView tvBianyin;
    @NonNull
    public final TextView tvHello;
    @NonNull
    public final TextView tvMakeVip;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvString2;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipString;
    @NonNull
    public final TextView tvXuanfu;

    /**
     * The arguments are matched by position, and most of them share the TextView type, so passing
     * two of them in swapped order would still compile but would bind each field to the wrong
     * view.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivBack, ImageView ivBg, ImageView ivBianyin, ImageView ivThree,
                                 ImageView ivXuanfu, LinearLayout llPrice, RelativeLayout rll1,
                                 RelativeLayout rll2, RelativeLayout rll3, RelativeLayout rll4,
                                 RelativeLayout rllTop, RelativeLayout rllVipCard, TextView tv11,
                                 TextView tv12, TextView tv13, TextView tv14, TextView tv21, TextView tv22,
                                 TextView tv23, TextView tv24, TextView tv31, TextView tv32, TextView tv33,
                                 TextView tv34, TextView tv41, TextView tv42, TextView tv43, TextView tv44,
                                 TextView tvBianyin, TextView tvHello, TextView tvMakeVip, TextView tvPay,
                                 TextView tvString2, TextView tvThree, TextView tvUserName, TextView tvVipString,
                                 TextView tvXuanfu) {
        // _localFieldCount is handed unchanged to ViewDataBinding, which sizes its observable
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivBianyin = ivBianyin;
        this.ivThree = ivThree;
        this.ivXuanfu = ivXuanfu;
        this.llPrice = llPrice;
        this.rll1 = rll1;
        this.rll2 = rll2;
        this.rll3 = rll3;
        this.rll4 = rll4;
        this.rllTop = rllTop;
        this.rllVipCard = rllVipCard;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tv24 = tv24;
        this.tv31 = tv31;
        this.tv32 = tv32;
        this.tv33 = tv33;
        this.tv34 = tv34;
        this.tv41 = tv41;
        this.tv42 = tv42;
        this.tv43 = tv43;
        this.tv44 = tv44;
        this.tvBianyin = tvBianyin;
        this.tvHello = tvHello;
        this.tvMakeVip = tvMakeVip;
        this.tvPay = tvPay;
        this.tvString2 = tvString2;
        this.tvThree = tvThree;
        this.tvUserName = tvUserName;
        this.tvVipString = tvVipString;
        this.tvXuanfu = tvXuanfu;
    }

    @Nullable
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout becomes a child of root, and when it is
        // false root only informs the inflation.
        return inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return inflateInternal(inflater, R.layout.activity_vip, null, false, component);
    }

    @Nullable
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so a caller does not have to supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityVipBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_vip layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivityVipBinding bind(@NonNull View view, Object component) {
        // The library bind returns a ViewDataBinding, which is narrowed here to this layout's
        // binding type.
        return (ActivityVipBinding) bind(component, view, R.layout.activity_vip);
    }
}
