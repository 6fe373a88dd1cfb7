/*
 * Draws a vertical progress bar as two rounded rectangles inside the padding: the full track, then
 * a fill that shares the track's sides and bottom. setProgress clamps the value to 0–100 and
 * redraws.
 */
package com.teldavia.bsl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.teldavia.adsdk.R;

/**
 * A rounded upright bar that fills from the bottom with the progress, 0 to 100.
 */
public class VerticalProgress extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private int progress;

    public VerticalProgress(Context context) {
        this(context, null);
    }

    public VerticalProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalProgress);
        backPaint.setColor(a.getColor(R.styleable.VerticalProgress_vp_back_color, 0xFFE5E5E5));
        progPaint.setColor(a.getColor(R.styleable.VerticalProgress_vp_prog_color, 0xFFFF9800));
        // The default corner radius is 6 dp, converted into pixels by the screen density.
        radius = a.getDimension(R.styleable.VerticalProgress_vp_radius, 6 * density);
        progress = a.getInt(R.styleable.VerticalProgress_vp_progress, 0);
        a.recycle();
    }

    public void setProgress(int progress) {
        // Clamps the value: 120 becomes 100 and -3 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        // At 0 the fill is skipped entirely instead of drawing a shape of zero height.
        if (progress > 0) {
            // Only the top edge moves; with a 200 px inner height and progress 25, it sits 50 px
            // above the bottom.
            rect.top = bottom - (bottom - top) * progress / 100f;
            canvas.drawRoundRect(rect, radius, radius, progPaint);
        }
    }
}
