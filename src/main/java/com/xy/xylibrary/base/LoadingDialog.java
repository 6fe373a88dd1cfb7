/*
 * Builds a small dialog in code, with no layout file: a vertical box with a rounded background
 * holding a spinning ProgressBar above one message line. The box is made once in the constructor
 * and setMessage only changes the text, so one dialog can be shown again and again with a new
 * message.
 */
package com.xy.xylibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talletra.xylibrary.R;

/** The small "loading" box that BaseActivity and BaseFragment show while a page waits. */
class LoadingDialog extends Dialog {

    private final TextView message;

    LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        // Sizes are given in dp and turned into pixels by the screen density: at density 2 the 16
        // dp padding becomes 32 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        box.addView(message);
        setContentView(box);
        // Taps outside the box leave it open; the page closes it with dismiss.
        setCanceledOnTouchOutside(false);
    }

    void setMessage(String text) {
        message.setText(text);
        // A null or empty message hides the text line entirely, leaving only the spinner.
        message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
