/*
 * Plain holder for one app's cache entry: package name, display name, cache size and icon, all
 * public fields with no behavior.
 */
package com.peldevik.phoneclean.model.bean;

import android.graphics.drawable.Drawable;

public class CacheInfo {
    /**
     * 应用包名
     */
    public String packageName;
    /**
     * 应用名称
     */
    public String appName;
    /**
     * 应用缓存大小
     */
    public long cacheSize;
    /**
     * 应用图标
     */
    public Drawable appIcon;
}
