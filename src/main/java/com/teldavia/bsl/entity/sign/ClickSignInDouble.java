/*
 * Wraps the answer's data object, whose DataBean declares no fields.
 */
package com.teldavia.bsl.entity.sign;

/** Answer of sign-in-double-v2. */
public class ClickSignInDouble {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
