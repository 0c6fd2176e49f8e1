package com.peldevik.phoneclean.model.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app as listed on the battery screen: name, icon, package and process id.
 */
public class AppInfo {
    private String name;
    private Drawable icon;
    private String packageName;
    private int pid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
