package com.xy.xylibrary.signin;

/** Answer of CompleteTasks and TaskDouble under api/v1: the gold paid. */
public class FinishTask {
    private int data;

    public int getData() {
        return data;
    }
}
