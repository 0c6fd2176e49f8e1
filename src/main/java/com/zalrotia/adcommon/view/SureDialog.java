/*
 * Wraps an AlertDialog built once, in the constructor, with a fixed title, message and two
 * buttons. Each button's click goes to an ItemListener supplied afterwards through
 * addItemListener, and show only displays the prebuilt dialog.
 */
package com.zalrotia.adcommon.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A confirm dialog: title, content, and a cancel and a sure button that report to the
 * ItemListener and close the dialog.
 */
public class SureDialog {
    private final AlertDialog dialog;
    /**
     * Read only at the moment a button is pressed, so addItemListener has to run before the dialog
     * is shown. A later call replaces the earlier listener.
     */
    private ItemListener itemListener;

    public SureDialog(Activity activity, String content, String cancel, String sure, String title) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        itemListener.onClickCanel();
                    }
                })
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        itemListener.onClickSure();
                    }
                })
                .create();
    }

    public void addItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Receives the press of the positive (sure) or the negative (cancel) button. No listener is
     * set for a dismissal made any other way, so such a dismissal reports nothing.
     */
    public interface ItemListener {
        void onClickSure();

        void onClickCanel();
    }
}
