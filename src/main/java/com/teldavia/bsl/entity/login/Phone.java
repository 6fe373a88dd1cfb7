package com.teldavia.bsl.entity.login;

/**
 * Answer of VcodeLogin and BindMobile: isSuccess, and the server's word (the refusal's reason on
 * a wrong code); also posted empty on EventBus after a withdrawal.
 */
public class Phone {
    private boolean isSuccess;
    private String message;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
