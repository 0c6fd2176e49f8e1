/*
 * Stand-in for the ad network's SDK (rewarded video, banner and native ads). No ad network is
 * reached: the rewarded video is a plain dialog the user closes, and banner and native ads are a
 * plain placeholder view.
 */
package com.zalrotia.stub.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdStub {
    private AdStub() {
    }

    /**
     * Shows the rewarded-video placeholder: a dialog titled "广告" with a close button. Closing it
     * runs onReward, then onClose.
     */
    public static void showRewardVideo(Activity activity, final Runnable onReward, final Runnable onClose) {
        new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("激励视频广告")
                .setCancelable(false)
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onReward.run();
                        onClose.run();
                    }
                })
                .show();
    }

    /**
     * The banner and native ad placeholder: the text "广告" on grey.
     */
    public static View bannerView(Context context) {
        TextView textView = new TextView(context);
        textView.setText("广告");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.DKGRAY);
        textView.setBackgroundColor(Color.LTGRAY);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
