/*
 * Carries the mobile number and password that a registration request sends as its body.
 */
package com.zalrotia.adcommon.login;

/**
 * 注册请求体
 */
public class RegistRequestBody {
    private String mobile;
    private String password;

    public RegistRequestBody(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
