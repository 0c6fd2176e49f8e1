package com.zalrotia.adcommon.login;

/**
 * The server's answer to an order: whether it has been paid.
 */
public class AlipayModel {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean paid;

        public boolean isPaid() {
            return paid;
        }
    }
}
