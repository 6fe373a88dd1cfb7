package com.teldavia.bsl.ui.activity.withdraw;

/** Answer of DeviceBindWX (data tells whether the WeChat id is bound); also posted empty on EventBus. */
public class GetWxID {
    private boolean data;
    private String message;

    public boolean isData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
