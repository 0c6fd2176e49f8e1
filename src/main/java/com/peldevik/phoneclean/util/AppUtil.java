/*
 * Loads the icon of an APK file that need not be installed, through the application's
 * PackageManager. Any failure gives null instead of an exception.
 */
package com.peldevik.phoneclean.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.peldevik.phoneclean.BaseApplication;

/**
 * Reads the icon out of an APK file.
 */
public class AppUtil {

    /**
     * 获取apk文件的图标, 读取失败返回 null
     */
    public static Drawable getApkIcon(String apkPath) {
        try {
            PackageManager pm = BaseApplication.getContext().getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (info == null || info.applicationInfo == null) {
                return null;
            }
            ApplicationInfo appInfo = info.applicationInfo;
            // loadIcon reads the archive's resources through these paths, so both are pointed at
            // the file before the icon is loaded.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            return null;
        }
    }
}
