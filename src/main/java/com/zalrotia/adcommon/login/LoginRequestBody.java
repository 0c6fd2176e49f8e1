/*
 * Carries the mobile number and password that a login request sends as its body.
 */
package com.zalrotia.adcommon.login;

/**
 * 登录请求体
 */
public class LoginRequestBody {
    private String mobile;
    private String password;

    public LoginRequestBody(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
