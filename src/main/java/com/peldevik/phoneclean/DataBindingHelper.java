/*
 * Binding adapters that let layouts set "Enable" or "Check" on image and text views; Enable drives
 * setEnabled and Check drives setSelected, and the view's type picks the overload.
 */
package com.peldevik.phoneclean;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DataBindingHelper {
    @BindingAdapter(value = {"Enable"})
    public static void ivEnable(ImageView imageView, final boolean flag) {
        imageView.setEnabled(flag);
    }


    @BindingAdapter(value = {"Enable"})
    public static void tvEnable(TextView textView, final boolean flag) {
        textView.setEnabled(flag);
    }

    /**
     * Check sets the selected state, not a checked state, so drawables must respond to
     * state_selected.
     */
    @BindingAdapter(value = {"Check"})
    public static void ivCheck(ImageView imageView, final boolean flag) {
        imageView.setSelected(flag);
    }


    @BindingAdapter(value = {"Check"})
    public static void tvCheck(TextView textView, final boolean flag) {
        textView.setSelected(flag);
    }

}
