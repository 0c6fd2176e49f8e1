package com.zalrotia.adcommon.login;

/**
 * The server's answer to an order: its number and whether it has been paid.
 */
public class AlipayModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private boolean paid;

        public String getOrderNo() {
            return orderNo;
        }

        public boolean isPaid() {
            return paid;
        }
    }
}
