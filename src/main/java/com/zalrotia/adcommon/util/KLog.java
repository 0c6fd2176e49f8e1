/*
 * Wraps android.util.Log.e; each call logs msg under tag at error level.
 */
package com.zalrotia.adcommon.util;

import android.util.Log;

public class KLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
