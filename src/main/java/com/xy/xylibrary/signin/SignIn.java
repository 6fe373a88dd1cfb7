package com.xy.xylibrary.signin;

/** Answer of CompleteSignAture: the gold paid. */
public class SignIn {
    private int data;

    public int getData() {
        return data;
    }
}
