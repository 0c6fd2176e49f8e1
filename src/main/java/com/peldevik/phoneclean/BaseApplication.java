package com.peldevik.phoneclean;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

/**
 * The application: keeps its context for code that has none at hand and sets up the libraries.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        SharedPreferencesUtil.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
