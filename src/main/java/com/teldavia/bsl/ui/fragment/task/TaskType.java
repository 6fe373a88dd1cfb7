package com.teldavia.bsl.ui.fragment.task;

import org.litepal.crud.LitePalSupport;

/**
 * A task as the task screens keep it: filled from the server's task lists, stored through LitePal
 * (one row a task), and posted on EventBus to ask the task lists to reload.
 */
public class TaskType extends LitePalSupport {
    public int taskId;
    public String name;
    public String dese;
    public String image;
    public String link;
    public String XiaoChenXuID;
    public int tasktype;
    public int type;
    public int tasksize;
    public int taskfinishsize;
    public boolean ISfinish;
    public boolean IsDouble;
    public int gold;
    public long CompleteMinTime;
    /** The day (Utils.getOldDate(0)) that ISStartTask belongs to. */
    public String time;
    public boolean ISStartTask;
}
