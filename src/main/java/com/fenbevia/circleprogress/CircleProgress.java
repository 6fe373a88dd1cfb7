/*
 * Draws a gauge ring whose filled part tracks value against maxValue. The constructor reads XML
 * attributes into the fields and the four paints. Each setter stores its field and calls
 * invalidate so that onDraw repaints. onDraw fits a circle inside the padding, draws the track
 * arc, then draws a fill of sweepAngle times the clamped share, and places the value, unit and
 * hint at offsets that scale with the radius. Subclasses change only startAngle and sweepAngle to
 * get another shape.
 */
package com.fenbevia.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.teldavia.adsdk.R;

import java.text.DecimalFormat;

/**
 * A dial: an open ring (270 degrees, gap at the bottom) filled in proportion to value / maxValue,
 * with the value in the middle, its unit under it and a hint (what is measured) at the bottom.
 */
public class CircleProgress extends View {

    /**
     * Degrees clockwise from three o'clock. 135 is the lower left, and a 270-degree sweep ends at
     * 45, the lower right, which leaves a 90-degree gap at the bottom.
     */
    protected float startAngle = 135;
    protected float sweepAngle = 270;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Shows at most one decimal: 12.34 becomes "12.3" and 5.0 becomes "5".
     */
    private final DecimalFormat format = new DecimalFormat("0.#");
    private float maxValue;
    private float value;
    private CharSequence hint;
    private CharSequence unit;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        maxValue = a.getFloat(R.styleable.CircleProgress_cp_max_value, 100);
        value = a.getFloat(R.styleable.CircleProgress_cp_value, 0);
        hint = a.getText(R.styleable.CircleProgress_cp_hint);
        unit = a.getText(R.styleable.CircleProgress_cp_unit);
        // The default width of 8 dp is turned into pixels with the screen density.
        float width = a.getDimension(R.styleable.CircleProgress_cp_arc_width, 8 * density);
        arcPaint.setColor(a.getColor(R.styleable.CircleProgress_cp_arc_color, 0xFF3FC77C));
        backPaint.setColor(a.getColor(R.styleable.CircleProgress_cp_bg_arc_color, 0xFFE5E5E5));
        valuePaint.setColor(a.getColor(R.styleable.CircleProgress_cp_value_color, 0xFF333333));
        a.recycle();
        // Both arcs share the width and the round caps, so the fill lies exactly over the track.
        for (Paint p : new Paint[]{backPaint, arcPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(width);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF999999);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        invalidate();
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so the radius is pulled in by half the stroke to keep
        // the ring's outer edge inside the square.
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The size is zero or less when the padding fills the view; stopping here avoids a
        // negative radius.
        if (size <= 0) {
            return;
        }
        // The centre is taken in the padded area, which need not be square: for a 300x200 view
        // with no padding and an 8 px stroke, size is 200, cx 150, cy 100 and r 96.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2 - half;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(rect, startAngle, sweepAngle, false, backPaint);
        // The share is clamped to 0..1, and a maxValue of 0 or less gives an empty ring with no
        // division. With a max of 100, a value of 150 fills the ring and -5 leaves it empty.
        float share = maxValue > 0 ? Math.max(0, Math.min(1, value / maxValue)) : 0;
        if (share > 0) {
            canvas.drawArc(rect, startAngle, sweepAngle * share, false, arcPaint);
        }
        // The drawText y is the baseline. With r = 96: the value is 43.2 px at cy+11.5, the unit
        // 19.2 px at cy+40.3, and the hint at cy+81.6, in the gap at the bottom.
        valuePaint.setTextSize(r * 0.45f);
        canvas.drawText(format.format(value), cx, cy + r * 0.12f, valuePaint);
        textPaint.setTextSize(r * 0.2f);
        if (unit != null) {
            canvas.drawText(unit.toString(), cx, cy + r * 0.42f, textPaint);
        }
        if (hint != null) {
            canvas.drawText(hint.toString(), cx, cy + r * 0.85f, textPaint);
        }
    }
}
