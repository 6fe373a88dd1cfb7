/*
 * Lays out its children vertically and, in onDraw, draws a line at a fixed distance from the left
 * edge. The line runs from the first child's top to the last child's top, shifted down by an
 * offset, with a dot at that height on each child that isn't GONE. The constructor reads sizes and
 * colours from attributes and widens the left padding if the line and dots wouldn't fit.
 */
package com.teldavia.bsl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.teldavia.adsdk.R;

/**
 * A vertical list of steps on a time line: a line down the left side with a dot at the top line of
 * each child. Children are indented past the line.
 */
public class TimelineLayout extends LinearLayout {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineMarginLeft;
    private final float lineTop;
    private final float pointSize;

    public TimelineLayout(Context context) {
        this(context, null);
    }

    public TimelineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // A LinearLayout normally skips onDraw; without this call the line and dots would not
        // appear.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimelineLayout);
        lineMarginLeft = a.getDimension(R.styleable.TimelineLayout_timeline_line_margin_left, 14 * density);
        lineTop = a.getDimension(R.styleable.TimelineLayout_timeline_line_top, 10 * density);
        pointSize = a.getDimension(R.styleable.TimelineLayout_timeline_point_size, 8 * density);
        linePaint.setColor(a.getColor(R.styleable.TimelineLayout_timeline_line_color, 0xFFDDDDDD));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.TimelineLayout_timeline_line_width, 2 * density));
        pointPaint.setColor(a.getColor(R.styleable.TimelineLayout_timeline_point_color, 0xFFFF9800));
        a.recycle();
        // With the defaults at density 2, margin 28 and dot 16 give a threshold of 44 px; a
        // smaller left padding is raised to 28 + 16 * 1.5 = 52 px.
        if (getPaddingLeft() < lineMarginLeft + pointSize) {
            setPadding((int) (lineMarginLeft + pointSize * 1.5f), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        View first = getChildAt(0);
        View last = getChildAt(count - 1);
        // The line ends at the last child's dot height rather than at the bottom of the list, so
        // it links the dots only; with one child it has zero length.
        canvas.drawLine(lineMarginLeft, first.getTop() + lineTop, lineMarginLeft, last.getTop() + lineTop, linePaint);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // GONE children get no dot, but their tops still bound the line when they are first or
            // last.
            if (child.getVisibility() != GONE) {
                canvas.drawCircle(lineMarginLeft, child.getTop() + lineTop, pointSize / 2, pointPaint);
            }
        }
    }
}
