package com.zalrotia.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings, and the login and VIP state that UserUtil writes. init(Context) must be called
 * first, from the Application's onCreate, so that this answers before any screen is made.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "adcommon_share_data";
    private static Context context;

    public static void init(Context context) {
        SharedPreferencesUtil.context = context.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }

    private static SharedPreferences getSp() {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key by its type: String, Integer or Boolean. A null value removes the key.
     */
    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        editor.apply();
    }

    /**
     * The value stored under key, read in the type of defaultObject, or defaultObject when nothing
     * is stored.
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * Whether a user is logged in (stored by UserUtil.saveLogin, cleared on logout).
     */
    public static boolean isLogin() {
        return getSp().getBoolean("isLogin", false);
    }

    /**
     * Whether the logged-in user is a VIP, as the server last answered.
     */
    public static boolean isVip() {
        return getSp().getBoolean("isVip", false);
    }
}
