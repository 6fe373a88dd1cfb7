/*
 * Draws a progress ring: a full track circle and, over it, an arc of progress degrees that starts
 * at the top and sweeps clockwise. setProgress clamps the value, redraws, and calls the
 * CircleSyntony each time the value reaches 360 from below. Colours and stroke width come from the
 * CirclePgBar attributes, with defaults when they are absent.
 */
package com.xy.xylibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talletra.xylibrary.R;

/**
 * A ring that fills clockwise from the top as the reading / play time runs: progress is in
 * degrees, 0 to 360. Each time the ring becomes full the {@link CircleSyntony} hears of it.
 */
public class CirclePgBar extends View {

    /** Told when the ring has filled. */
    public interface CircleSyntony {
        void onCircleFull();
    }

    public static final int MAX = 360;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Degrees of the filled arc, kept within 0..360 by setProgress.
     */
    private int progress;
    private CircleSyntony circleSyntony;

    public CirclePgBar(Context context) {
        this(context, null);
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int ringColor = 0xFFFF7A00;
        int backColor = 0x33000000;
        float width = 4 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePgBar);
            ringColor = a.getColor(R.styleable.CirclePgBar_cpb_ringColor, ringColor);
            backColor = a.getColor(R.styleable.CirclePgBar_cpb_backColor, backColor);
            width = a.getDimension(R.styleable.CirclePgBar_cpb_ringWidth, width);
            a.recycle();
        }
        // Both paints share one stroke width, so the track and the filled arc line up.
        for (Paint p : new Paint[]{backPaint, ringPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(width);
        }
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(ringColor);
        backPaint.setColor(backColor);
    }

    public void setCircleSyntony(CircleSyntony circleSyntony) {
        this.circleSyntony = circleSyntony;
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the filled arc, in degrees (clamped to 0..360). */
    public void setProgress(int progress) {
        int value = Math.max(0, Math.min(MAX, progress));
        // Only a change into 360 counts. Setting 360 twice calls the listener once, and going to
        // 350 and then 400 (clamped to 360) calls it again.
        boolean filled = value == MAX && this.progress != MAX;
        this.progress = value;
        invalidate();
        // The listener runs after the redraw is requested, so it may set progress back to 0 to
        // start a new round.
        if (filled && circleSyntony != null) {
            circleSyntony.onCircleFull();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // The oval is the largest centred square inside the padding, inset by half the stroke so
        // the stroke is not cut at the edges: a 100px square with a 4px stroke spans 2 to 98.
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90 degrees is the top of the ring, and a positive sweep goes clockwise.
        canvas.drawArc(oval, -90, progress, false, ringPaint);
    }
}
