/*
 * Builds a two-button confirm dialog in code from DialogViews parts with the LoadingDialogTheme
 * style, and forwards each button's tap to the one listener set through setClicklistener. The
 * dialog never dismisses itself, so the listener's doConfirm or doCancel has to do it.
 */
package com.xy.xylibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletra.xylibrary.R;

/**
 * A confirm dialog: title, message and two buttons. The button labelled confirmText calls
 * {@link ClickListenerInterface#doConfirm()}, the one labelled cancelText
 * {@link ClickListenerInterface#doCancel()}; the listener decides whether to dismiss.
 */
public class UpdateDialog extends Dialog {

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    /**
     * Null until setClicklistener is called; while it is null, both buttons do nothing and the
     * dialog stays open.
     */
    private ClickListenerInterface clickListenerInterface;

    public UpdateDialog(Context context, String title, String confirmText, String cancelText, String content) {
        super(context, R.style.LoadingDialogTheme);
        LinearLayout box = DialogViews.box(context);
        // A null or empty title leaves the title view out, so the message sits at the top of the
        // box.
        if (!TextUtils.isEmpty(title)) {
            box.addView(DialogViews.title(context, title));
        }
        box.addView(DialogViews.text(context, content));
        TextView confirm = DialogViews.button(context, confirmText);
        TextView cancel = DialogViews.button(context, cancelText);
        // The cancel button is handed to the row first and the confirm button second.
        box.addView(DialogViews.buttons(context, cancel, confirm));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
            }
        });
        setContentView(box, DialogViews.wrap());
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
