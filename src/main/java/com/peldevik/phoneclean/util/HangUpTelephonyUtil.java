/*
 * Offers two separate ways to end the current call. endCall uses the public TelecomManager API on
 * Android 9 and later and reports whether it worked. killCall reaches the internal telephony
 * interface by reflection and only prints failures. Neither method calls the other, so the caller
 * picks one.
 */
package com.peldevik.phoneclean.util;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * Hangs up the ringing call.
 */
public class HangUpTelephonyUtil {

    /**
     * 通过系统通话接口挂断 (Android 9 及以上, 需要 ANSWER_PHONE_CALLS 权限), 未能挂断返回 false
     */
    public static boolean endCall(Context context) {
        // Below API 28 TelecomManager.endCall does not exist, so this returns false without
        // trying.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        try {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            return telecomManager.endCall();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 旧系统: 反射调用电话服务的 endCall
     */
    public static void killCall(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getITelephony is private, which is why getDeclaredMethod plus setAccessible is used;
            // if it is missing or blocked, the exception is printed and the call is left as it is.
            Method getITelephony = TelephonyManager.class.getDeclaredMethod("getITelephony");
            getITelephony.setAccessible(true);
            Object telephony = getITelephony.invoke(telephonyManager);
            Method endCall = telephony.getClass().getMethod("endCall");
            endCall.invoke(telephony);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
