// Stand-in for TDialog's BaseDialog (com.timmy.tdialog.base, not served by any registry): a
// DialogFragment that inflates a layout, hands itself to a ViewBinder and routes clicks on the
// chosen child ids to a ViewClickListener (the given listener.ViewBinder / ViewClickListener).
package com.timmy.tdialog.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.timmy.tdialog.ViewHolder;
import com.timmy.tdialog.listener.ViewBinder;
import com.timmy.tdialog.listener.ViewClickListener;

public abstract class BaseDialog extends DialogFragment {
    protected int layoutRes;
    protected int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected float dimAmount = 0.2f;
    protected int gravity = Gravity.CENTER;
    protected int animationRes;
    protected boolean cancelableOutside = true;
    protected int[] clickIds = new int[0];
    protected ViewBinder viewBinder;
    protected ViewClickListener viewClickListener;
    protected DialogInterface.OnDismissListener onDismissListener;
    protected FragmentManager fragmentManager;
    private ViewHolder viewHolder;

    protected abstract ViewHolder createViewHolder(View view);

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(cancelableOutside);
        }
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = createViewHolder(view);
        if (viewBinder != null) {
            viewBinder.bindView(this);
        }
        for (int id : clickIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(BaseDialog.this, v, viewHolder);
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            params.dimAmount = dimAmount;
            if (animationRes != 0) {
                params.windowAnimations = animationRes;
            }
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
