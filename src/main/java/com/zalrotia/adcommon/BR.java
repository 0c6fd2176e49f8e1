/*
 * Gives each name a fixed int id: the ids run from 0 to 16 with no gaps, in the alphabetical order
 * of the names, so no two names share an id.
 */
package com.zalrotia.adcommon;

public class BR {
    /**
     * Holds 0, the lowest id, which sorts ahead of every other name.
     */
    public static final int _all = 0;
    public static final int baseViewModel = 1;
    public static final int batteryScanViewModel = 2;
    public static final int blockViewModel = 3;
    public static final int cleanViewModel = 4;
    public static final int content = 5;
    public static final int customBlockViewModel = 6;
    public static final int fileViewModel = 7;
    public static final int functionViewModel = 8;
    public static final int getPhotoViewModel = 9;
    public static final int isAd = 10;
    public static final int loginViewModel = 11;
    public static final int mainViewModel = 12;
    public static final int myViewModel = 13;
    public static final int qqFileViewModel = 14;
    public static final int successViewModel = 15;
    public static final int wechatFileViewModel = 16;
}
