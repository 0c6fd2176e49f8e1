package com.peldevik.phoneclean.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user that the free uses are used up and offers the rewarded video.
 */
public class ZipPasswordDialog {

    public void showAd(Context context, OnConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("免费次数已用完")
                .setMessage("观看一段激励视频即可增加使用次数")
                .setPositiveButton("观看视频", (dialog, which) -> listener.onConfirmClick(""))
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnConfirmListener {
        void onConfirmClick(String password);
    }
}
