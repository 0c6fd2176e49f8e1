/*
 * Shows short toasts with the application Context that SharedPreferencesUtil.init stores, so init
 * must have run first.
 */
package com.zalrotia.adcommon.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Bound to the main looper, so posted runnables run on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Toasts msg. Safe from any thread: the toast is posted to the main thread.
     */
    public static void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(SharedPreferencesUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SharedPreferencesUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
