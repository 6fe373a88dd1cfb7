package com.xy.xylibrary.presenter;

/**
 * Answer of /api/newuser/task_award and finish_task; the caller reads nothing from it.
 */
public class NewTaskFinish {
}
