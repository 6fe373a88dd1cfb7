/*
 * Replaces the ProgressBar's own drawing with two rounded bars on a shared centre line. The
 * unreached track spans the full inner width, and the reached part runs from the left up to
 * progress / max. onMeasure sizes the height to the thicker bar plus padding unless the height is
 * exact.
 */
package com.xy.xylibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.talletra.xylibrary.R;

/**
 * A flat horizontal progress bar without a number: a rounded track with the reached part drawn
 * over it. Colours and heights come from the CustomHorizontalProgresStyle attributes.
 */
public class CustomHorizontalProgresNoNum extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int reachColor;
    private final int unreachColor;
    private final float reachHeight;
    private final float unreachHeight;

    public CustomHorizontalProgresNoNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresNoNum(Context context, AttributeSet attrs) {
        // Passes the platform horizontal progress bar style as the default style attribute.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomHorizontalProgresStyle);
        reachColor = a.getColor(R.styleable.CustomHorizontalProgresStyle_progress_reach_color, 0xFFFF9800);
        unreachColor = a.getColor(R.styleable.CustomHorizontalProgresStyle_progress_unreach_color, 0xFFD3D6DA);
        reachHeight = a.getDimension(R.styleable.CustomHorizontalProgresStyle_progress_reach_height, 6 * density);
        unreachHeight = a.getDimension(R.styleable.CustomHorizontalProgresStyle_progress_unreach_height, 6 * density);
        a.recycle();
        setIndeterminate(false);
        // A max of 0 or less is replaced by 100, which keeps progress / max defined.
        if (getMax() <= 0) {
            setMax(100);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the default 6dp bars need 12px, plus the top and bottom padding.
        int wanted = (int) Math.ceil(Math.max(reachHeight, unreachHeight)) + getPaddingTop() + getPaddingBottom();
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : wanted;
        // The width is taken from the spec's size as given, whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Progress is read as a fraction clamped to 0..1: progress 30 of max 100 on a 200px track
        // ends the reached bar 60px from the left.
        float ratio = getMax() > 0 ? Math.max(0f, Math.min(1f, getProgress() / (float) getMax())) : 0f;

        paint.setColor(unreachColor);
        rect.set(left, cy - unreachHeight / 2f, right, cy + unreachHeight / 2f);
        canvas.drawRoundRect(rect, unreachHeight / 2f, unreachHeight / 2f, paint);

        // With nothing reached, only the track is drawn.
        if (ratio > 0) {
            paint.setColor(reachColor);
            rect.set(left, cy - reachHeight / 2f, left + (right - left) * ratio, cy + reachHeight / 2f);
            canvas.drawRoundRect(rect, reachHeight / 2f, reachHeight / 2f, paint);
        }
    }
}
