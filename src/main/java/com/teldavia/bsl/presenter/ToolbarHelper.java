/*
 * Installs an activity's Toolbar as its support action bar and can add an up button that calls
 * onBackPressed.
 */
package com.teldavia.bsl.presenter;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class ToolbarHelper {

    /**
     * 初始化Toolbar
     * @param activity AppCompatActivity
     * @param toolbarId Toolbar的id
     * @param DisplayHomeAsUp 显示返回键
     * @param title 默认隐藏title,不为null时显示title
     */
    public static Toolbar initToolbar(@NonNull AppCompatActivity activity, @IdRes int toolbarId, boolean DisplayHomeAsUp, @Nullable CharSequence title) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        try {
            // A missing toolbar id throws, and the catch just below handles it at once, so the
            // only effect is a printed stack trace and a null return.
            if (toolbar == null) {
                throw new IllegalStateException("ToolbarHelper不能为空");
            }
            activity.setSupportActionBar(toolbar);
            ActionBar toolbarActionbar = activity.getSupportActionBar();
            // The title argument is applied only together with the up button. With DisplayHomeAsUp
            // false it is ignored and the action bar keeps its default title.
            if (toolbarActionbar != null && DisplayHomeAsUp) {
                //显示返回按钮
                toolbarActionbar.setDisplayHomeAsUpEnabled(true);
                if (title != null) {
                    //显示标题
                    toolbarActionbar.setTitle(title);
                } else {
                    //隐藏标题
                    toolbarActionbar.setDisplayShowTitleEnabled(false);
                }
                //返回键的监听
                toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return toolbar;
    }
}
