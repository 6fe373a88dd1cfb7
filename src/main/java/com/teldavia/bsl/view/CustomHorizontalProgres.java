/*
 * Draws a horizontal progress bar in three layers: a rounded rectangle for the reached part, a
 * second rounded rectangle for the remainder, and the progress value followed by a percent sign in
 * white over the reached part. The constructor reads the styled attributes once, and defaults are
 * converted from dp or sp to pixels. One shared mPaint measures the text and draws every shape, so
 * its color and stroke width are reset before each use. When the size is not exact, measuring
 * falls back to a 200dp width and a height taken from the taller bar or the text, plus padding.
 */
package com.teldavia.bsl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.teldavia.adsdk.R;

public class CustomHorizontalProgres extends ProgressBar {

    private static final int DEAFUALT_PROGRESS_TEXT_SIZE = 10;
    private static final int DEAFUALT_PROGRESS_UNREACH_CORLOR = 0xffd3d6da;
    private static final int DEAFUALT_PROGRESS_REACH_CORLOR = 0xfffc00d1;
    private static final int DEAFUALT_PROGRESS_TEXT_CORLOR = 0xff925900;
    private static final int DEAFUALT_PROGRESS_TEXT_OFFSET = 10;
    private static final int DEAFUALT_PROGRESS_REACH_HEIGHH = 14;
    private static final int DEAFUALT_PROGRESS_UNREACH_HEIGHH = 14;
    private static final int DEAFUALT_PROGRESS_VIEW_WIDTH = 200;
    private int HorizontalProgresReachColor;
    private int HorizontalProgresReachHeight;
    private int HorizontalProgresUnReachColor;
    private int HorizontalProgresUnReachHeight;
    private int HorizontalProgresTextColor;
    private int HorizontalProgresTextSize;
    private int HorizontalProgresTextOffset;
    /**
     * Shared by measuring and drawing. The text size set in the constructor decides the ascent and
     * descent that measureHeight and onDraw use.
     */
    private Paint mPaint = new Paint();

    public CustomHorizontalProgres(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgres(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalProgres(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before the paint setup below, because the paint takes its size
        // and color from these fields.
        geStyleabletAttr(attrs);
        mPaint.setTextSize(HorizontalProgresTextSize);
        mPaint.setColor(HorizontalProgresTextColor);
    }

    private void geStyleabletAttr(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomHorizontalProgresStyle);
        HorizontalProgresUnReachColor = typedArray.getColor(R.styleable.CustomHorizontalProgresStyle_progress_unreach_color, DEAFUALT_PROGRESS_UNREACH_CORLOR);
        HorizontalProgresReachColor = typedArray.getColor(R.styleable.CustomHorizontalProgresStyle_progress_reach_color, DEAFUALT_PROGRESS_REACH_CORLOR);
        // getDimension returns pixels, and the cast truncates them. For example, the 14dp default
        // at density 2.0 gives 28 px.
        HorizontalProgresReachHeight = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgresStyle_progress_reach_height, dp2px(getContext(), DEAFUALT_PROGRESS_REACH_HEIGHH));
        HorizontalProgresUnReachHeight = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgresStyle_progress_unreach_height, dp2px(getContext(), DEAFUALT_PROGRESS_UNREACH_HEIGHH));
        HorizontalProgresTextColor = typedArray.getColor(R.styleable.CustomHorizontalProgresStyle_progress_text_color, DEAFUALT_PROGRESS_TEXT_CORLOR);
        HorizontalProgresTextSize = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgresStyle_progress_text_size, sp2px(getContext(), DEAFUALT_PROGRESS_TEXT_SIZE));
        // Unlike the other dimensions, this default is passed as raw pixels with no dp conversion.
        HorizontalProgresTextOffset = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgresStyle_progress_text_offset, DEAFUALT_PROGRESS_TEXT_OFFSET);
        typedArray.recycle();

    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measurement runs first and is then replaced by the size computed below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = measureWidth(widthMeasureSpec);

        int h = measureHeight(heightMeasureSpec);

        setMeasuredDimension(w, h);

    }

    /* (non-Javadoc)
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Moves the origin to the vertical middle, so rectangles spanning minus half a height to
        // plus half a height sit centred on it.
        canvas.translate(0, getHeight() / 2);

        // Fraction of progress completed. For example, progress 30 with max 100 gives 0.3.
        float radio = getProgress() * 1.0f / getMax();
        int textWidth = (int) mPaint.measureText(getProgress() + "%");

        // Scales the content width, less room kept for the text, by that fraction. For example,
        // width 400, no padding and 40 px of text give 360 × 0.3 = 108.
        float progressposition = (getWidth() - getPaddingLeft() - getPaddingRight() - textWidth) * radio;

        mPaint.setColor(HorizontalProgresReachColor);
        mPaint.setStrokeWidth(HorizontalProgresReachHeight);

        // The left edge is inset 3dp past the padding, and the right edge extends one bar height
        // plus 5dp beyond the computed position. Only the top edge is shifted by paddingTop.
        RectF rectF = new RectF(getPaddingLeft() + dp2px(getContext(), 3), getPaddingTop() - HorizontalProgresReachHeight / 2,
                (int) progressposition + HorizontalProgresReachHeight + dp2px(getContext(), 5), HorizontalProgresReachHeight / 2);
        canvas.drawRoundRect(rectF, 15, 15, mPaint);
        mPaint.setColor(HorizontalProgresTextColor);
        mPaint.setTextSize(HorizontalProgresTextSize);
        // vertical offset that centers the text on the bar's middle line
        int offset1 = (int) -((mPaint.descent() + mPaint.ascent()) / 2);

        // The remainder is drawn only while the position plus the text width still fits in the
        // content width. At full progress the two are equal, so nothing is drawn.
        if (progressposition + textWidth < (getWidth() - getPaddingLeft() - getPaddingRight())) {
            mPaint.setColor(HorizontalProgresUnReachColor);
            mPaint.setStrokeWidth(HorizontalProgresUnReachHeight);

            // Starts one text width before the reached position, offset by the left padding plus
            // 5dp, and runs to the width minus both paddings.
            RectF rectFt = new RectF(progressposition - textWidth + getPaddingLeft() + dp2px(getContext(), 5), getPaddingTop()
                    - HorizontalProgresUnReachHeight / 2, getWidth() - getPaddingLeft() - getPaddingRight(), HorizontalProgresUnReachHeight / 2);
            canvas.drawRoundRect(rectFt, 15, 15, mPaint);
        }
        // No text at zero progress. Otherwise the text is drawn at half the reached position
        // horizontally and centred vertically by offset1.
        if (getProgress() != 0) {
            mPaint.setColor(0xffffffff);
            canvas.drawText(getProgress() + "%", progressposition / 2, getPaddingTop() + offset1, mPaint);
        }
        canvas.restore();
    }

    /**
     * The cast truncates. For example, 3dp at density 1.5 gives 4.5, which becomes 4.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * EXACTLY uses the given size, AT_MOST takes the smaller of 200dp and the size, and
     * UNSPECIFIED uses 200dp. For example, AT_MOST 250 px at density 2 gives min(400, 250) = 250.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int modelsFalg = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (modelsFalg == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            int deadfaultWidth = dp2px(getContext(), DEAFUALT_PROGRESS_VIEW_WIDTH);
            if (modelsFalg == MeasureSpec.AT_MOST) {
                result = Math.min(deadfaultWidth, size);

            } else {
                result = deadfaultWidth;
            }

        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int modelsFalg = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (modelsFalg == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // Text height is the descent minus the ascent at the configured text size, and it
            // competes with both bar heights for the content height.
            int textSize = (int) (mPaint.descent() - mPaint.ascent());
            result = getPaddingTop() + getPaddingBottom();
            result += Math.max(Math.max(HorizontalProgresReachHeight, HorizontalProgresUnReachHeight), textSize);

            if (modelsFalg == MeasureSpec.AT_MOST) {
                // Under AT_MOST the desired height is clipped to the parent's limit, while
                // UNSPECIFIED keeps it whole.
                result = Math.min(result, size);

            }

        }
        return result;
    }

}
