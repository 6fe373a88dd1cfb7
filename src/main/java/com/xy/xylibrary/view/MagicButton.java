/*
 * Styles itself wholly in code: a green rounded background and centred bold white 16sp text.
 * Minimum height and side padding are set in dp and converted with the screen density. Both
 * constructors reach this setup.
 */
package com.xy.xylibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

/** The big round green sign-in button of the login page ("微信登录" unless the layout names it). */
public class MagicButton extends AppCompatTextView {

    private static final int GREEN = 0xFF1AAD19;

    public MagicButton(Context context) {
        this(context, null);
    }

    public MagicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(GREEN);
        // A 24dp radius on a 48dp minimum height gives a pill at that height; at density 2 that is
        // a 48px radius on 96px.
        bg.setCornerRadius(24 * density);
        setBackground(bg);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setMinHeight((int) (48 * density));
        int pad = (int) (24 * density);
        setPadding(pad, 0, pad, 0);
        setClickable(true);
        // Read after super has applied the layout's attributes, so text from the layout is kept
        // and the default fills only an empty button.
        if (TextUtils.isEmpty(getText())) {
            setText("微信登录");
        }
    }
}
