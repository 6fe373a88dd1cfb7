/*
 * Plain record of a task entry that LitePal can persist as a table row, one public column per
 * field.
 */
package com.xy.xylibrary.presenter;

import org.litepal.crud.LitePalSupport;

public class NewTaskData extends LitePalSupport {
	public String taskId;
	public String name;
	public String image;
	public String link;
	public String time;
	public int gold;
	public boolean ISTaskSc;
	public int type;
	public int tasktype;
}
