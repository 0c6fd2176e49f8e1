/*
 * Keeps one shared instance that builds a new non-cancelable dialog, with a spinner and a loading
 * label, on each showDialog and dismisses it on hideDialog. Only the most recent dialog is kept,
 * so each showDialog should be matched by a hideDialog before the next show.
 */
package com.peldevik.phoneclean.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One shared "loading" dialog.
 */
public class LoadProgressDialog {

    private static LoadProgressDialog instance;

    /**
     * Set by showDialog and cleared by hideDialog; null means no dialog from this class is
     * showing.
     */
    private Dialog dialog;

    public static synchronized LoadProgressDialog getInstance() {
        if (instance == null) {
            instance = new LoadProgressDialog();
        }
        return instance;
    }

    public void showDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setTextColor(Color.DKGRAY);
        layout.addView(textView);

        // context must be one that can show a window, such as an Activity. Back presses and
        // outside taps do not close the dialog, so only hideDialog dismisses it.
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the white layout visible instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void hideDialog() {
        // Nothing happens when no dialog is held, so calls after the first hide do nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
