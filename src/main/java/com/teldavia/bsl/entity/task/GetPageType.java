package com.teldavia.bsl.entity.task;

/** Answer of GetPageType; also posted on EventBus with code 11 when the new-user page closes. */
public class GetPageType {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
