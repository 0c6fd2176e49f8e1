/*
 * Passes a click to onNoDoubleClick only when more than one second has passed since the last click
 * that was let through.
 */
package com.peldevik.phoneclean.widget;

import android.view.View;

/**
 * Click listener that ignores a second click within one second.
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Uses wall-clock time, and clicks that are ignored do not restart the window: clicks at
        // 0, 600 and 1001 ms run the first and the third.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
