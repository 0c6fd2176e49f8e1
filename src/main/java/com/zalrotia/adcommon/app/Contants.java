package com.zalrotia.adcommon.app;

/**
 * Settings and preference keys shared by the app and this library.
 */
public class Contants {
    /**
     * Address of the account and payment server. The stand-in server listens on this same port.
     */
    public static final String BASE_URL = "http://127.0.0.1:8765/";
    //客服QQ
    public static final String QQ = "800012345";
    //应用商店渠道
    public static final String PLATFORM = "huawei";
    //反馈邮箱
    public static final String EMAIL = "feedback@appmaker.example";
    //是否显示banner广告(SharedPreferences key, Boolean)
    public static final String isShowBanner = "isShowBanner";
    //剩余免费次数(SharedPreferences key, Integer)
    public static final String SHOW_STIMULATE_NUMBER_STRING = "SHOW_STIMULATE_NUMBER_STRING";
}
