package com.peldevik.phoneclean.model.AntiVirus;

import android.graphics.drawable.Drawable;

/**
 * The scan result of one installed package.
 */
public class ScanAppInfo {
    public String description;
    public boolean isVirus;
    public String packagename;
    public String appName;
    public Drawable appicon;
}
