/*
 * Wraps the answer's data object, whose DataBean declares no fields, so only its presence can be
 * read.
 */
package com.teldavia.bsl.entity.sign;

/** Answer of click-sign-in-v2. */
public class ClickSignInX {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
