/*
 * Callback that receives a BaseDialog so that its views can be bound.
 */
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BaseDialog;

public interface ViewBinder {
    void bindView(BaseDialog baseDialog);
}
