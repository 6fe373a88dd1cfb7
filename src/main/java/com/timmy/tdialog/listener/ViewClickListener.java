/*
 * Callback that receives the dialog, the clicked View and a ViewHolder on a click.
 */
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.ViewHolder;
import com.timmy.tdialog.base.BaseDialog;

public interface ViewClickListener {
    void onViewClick(BaseDialog baseDialog, View view, ViewHolder viewHolder);
}
