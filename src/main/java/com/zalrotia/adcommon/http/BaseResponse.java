package com.zalrotia.adcommon.http;

/**
 * The server's plain answer: a code (200 on success) and a message for the user.
 */
public class BaseResponse {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
