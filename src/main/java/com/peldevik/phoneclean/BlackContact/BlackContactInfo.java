package com.peldevik.phoneclean.BlackContact;

/**
 * One blacklist entry: the number, its label and its block mode (1 and 3 hang up).
 */
public class BlackContactInfo {
    /**
     * 黑名单号码
     */
    public String PhoneNumber;
    /**
     * 黑名单标签
     */
    public String ContactName;
    /**
     * 拦截模式
     */
    public int mode;
}
