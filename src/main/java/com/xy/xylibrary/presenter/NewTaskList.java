package com.xy.xylibrary.presenter;

/**
 * Answer of /api/newuser/task; the caller reads nothing from it.
 */
public class NewTaskList {
}
