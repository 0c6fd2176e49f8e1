package com.zalrotia.adcommon.login;

/**
 * The server's answer to getUserInfo.
 */
public class UserModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mobile;
        /**
         * 0 for a user who is not a VIP, else 1 黄金, 2 白金, 3 钻石, 4 永久.
         */
        private int userLevel;
        /**
         * Milliseconds as a decimal string, or empty.
         */
        private String expireDate;

        public String getMobile() {
            return mobile;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getExpireDate() {
            return expireDate;
        }
    }
}
