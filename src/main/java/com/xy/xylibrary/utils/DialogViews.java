/*
 * Builds dialog views in code with no layout files: box() gives the white rounded container,
 * title() and text() fill it, button() makes a bare label that buttons() then styles and lays out
 * as a row, and wrap() sizes the container when it is set as content. Every size goes through
 * dp(), so the pieces scale with screen density.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Plain pieces of the library's confirm dialogs: a white rounded box, a title, text, buttons. */
final class DialogViews {

    /**
     * Accent orange, shared with PrivacyDialog's link text so the buttons and links match.
     */
    static final int ACCENT = 0xFFFF7A00;

    private DialogViews() {
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating: 20 dp at density
     * 2.75 gives 55.5, so 55 px.
     */
    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static GradientDrawable round(Context context, int color, float radiusDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(context, radiusDp));
        return d;
    }

    static LinearLayout box(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 20);
        box.setPadding(pad, pad, pad, pad);
        box.setBackground(round(context, Color.WHITE, 12));
        // Keeps narrow content from shrinking the box below 280 dp.
        box.setMinimumWidth(dp(context, 280));
        return box;
    }

    static TextView title(Context context, CharSequence text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(0xFF222222);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        t.setTypeface(Typeface.DEFAULT_BOLD);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    static TextView text(Context context, CharSequence text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(0xFF555555);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        t.setLineSpacing(0, 1.2f);
        t.setPadding(0, dp(context, 12), 0, dp(context, 12));
        return t;
    }

    /** A row of two buttons: a grey one on the left, an accent one on the right. */
    static LinearLayout buttons(Context context, TextView left, TextView right) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        style(context, left, 0xFFEEEEEE, 0xFF666666);
        style(context, right, ACCENT, Color.WHITE);
        // Width 0 with weight 1 on both sides splits the row evenly; the 12 dp margin on the right
        // button is the gap between them.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(context, 42), 1);
        LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(0, dp(context, 42), 1);
        rp.leftMargin = dp(context, 12);
        row.addView(left, lp);
        row.addView(right, rp);
        return row;
    }

    static TextView button(Context context, CharSequence text) {
        TextView b = new TextView(context);
        b.setText(text);
        return b;
    }

    private static void style(Context context, TextView b, int bg, int fg) {
        b.setGravity(Gravity.CENTER);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        b.setTextColor(fg);
        // A radius of 21 dp is half the 42 dp row height, so each button gets fully rounded ends.
        b.setBackground(round(context, bg, 21));
        b.setClickable(true);
    }

    /**
     * Full width and height to content: the params PrivacyDialog passes to setContentView.
     */
    static ViewGroup.LayoutParams wrap() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
