package com.teldavia.bsl.presenter.request.multitasking;

/** Answer of CompleteTasks and TaskDouble under /api/Multitasking: the gold paid, 0 with a message when refused. */
public class TaskFinish {
    private int data;
    private String message;

    public int getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
