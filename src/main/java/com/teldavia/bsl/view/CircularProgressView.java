/*
 * Draws a progress ring from XML attributes (ring width, two colours, starting progress).
 * setProgress clamps the value and asks for a redraw. onDraw paints the full track first and then
 * the progress arc over it in the same rectangle.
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
 * A ring that fills clockwise from the top with the progress, 0 to 100.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        // With no attribute set, the ring is 4 dp wide, turned into pixels by the screen density;
        // at density 2 that is 8 px.
        float width = a.getDimension(R.styleable.CircularProgressView_cpv_ring_width, 4 * density);
        backPaint.setColor(a.getColor(R.styleable.CircularProgressView_cpv_back_color, 0xFFE5E5E5));
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_cpv_prog_color, 0xFFFF9800));
        progress = a.getInt(R.styleable.CircularProgressView_cpv_progress, 0);
        a.recycle();
        // Both paints get the same style, width and round caps, so the arc lies exactly on the
        // track.
        for (Paint p : new Paint[]{backPaint, progPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(width);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    public void setProgress(int progress) {
        // Out-of-range values are pinned: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the whole ring
        // inside the padding; the ring follows the box and becomes an oval if the view isn't
        // square.
        float half = backPaint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // Angle -90 is the top and a positive sweep runs clockwise; progress 25 sweeps 360 * 25 /
        // 100 = 90 degrees, ending at the right side.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progPaint);
    }
}
