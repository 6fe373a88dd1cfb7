/*
 * Paints a pill-shaped badge behind centred, single-line white text. One GradientDrawable holds
 * the colour, outline and corner radius, and applyBackground reapplies them whenever the size or
 * the stroke changes.
 */
package com.teldavia.bsl.view.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.teldavia.adsdk.R;

/**
 * The unread badge of a tab: a number (or a plain dot) on a round coloured background with an
 * optional outline.
 */
public class MsgView extends TextView {

    /**
     * One drawable is reused, so each apply only changes its settings.
     */
    private final GradientDrawable background = new GradientDrawable();
    private final int backgroundColor;
    private int strokeWidth;
    private final int strokeColor;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        // The colours and stroke width come from the mv_ attributes, with built-in defaults when
        // unset.
        backgroundColor = a.getColor(R.styleable.MsgView_mv_background_color, 0xFFF43531);
        strokeWidth = a.getDimensionPixelSize(R.styleable.MsgView_mv_stroke_width, 0);
        strokeColor = a.getColor(R.styleable.MsgView_mv_stroke_color, 0xFFFFFFFF);
        a.recycle();
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(11);
        setSingleLine();
        // The height is still 0 at construction, so the corners stay square until onSizeChanged.
        applyBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyBackground();
    }

    private void applyBackground() {
        background.setColor(backgroundColor);
        // Half the height as the radius rounds both ends; a square view becomes a circle.
        background.setCornerRadius(getHeight() / 2f);
        background.setStroke(strokeWidth, strokeColor);
        setBackgroundDrawable(background);
    }
}
