package com.teldavia.bsl.entity.login;

/**
 * Answer of api/v1/LoginRewards: the server's word on the reward, shown after a WeChat login.
 */
public class LoginRewards {
    private String message;

    public String getMessage() {
        return message;
    }
}
