/*
 * Draws the days given to setStepNum as evenly spaced dots across the view's padded width, each
 * joined to the next by a line and topped by its gold text. A day whose state is 1 is drawn in
 * SIGNED; any other state is drawn as an outlined dot in OPEN. setStepNum copies the list and asks
 * for a redraw.
 */
package com.xy.xylibrary.signin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in strip of the task page: one dot a day, joined by a line, with the day's gold above
 * it; a signed day (state 1) is drawn filled.
 */
public class StepsView extends View {

    private static final int SIGNED = 0xFFF25B00;
    private static final int OPEN = 0xFFCFCFCF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Own copy of the days, so changes to the caller's list appear only after another setStepNum.
     */
    private final List<StepBean> steps = new ArrayList<>();

    public StepsView(Context context) {
        this(context, null);
    }

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is in sp, so it follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows these days. */
    public void setStepNum(List<StepBean> stepBeans) {
        steps.clear();
        if (stepBeans != null) {
            steps.addAll(stepBeans);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = steps.size();
        // With no days nothing is drawn, which also avoids dividing the width by zero.
        if (n == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 6 * density;
        // The width is split into n equal cells with a dot at each centre: 700 px wide, no padding
        // and 7 days gives 100 px cells and dots at 50, 150 and so on up to 650.
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        float y = getHeight() * 0.65f;
        for (int i = 0; i < n; i++) {
            StepBean step = steps.get(i);
            float x = getPaddingLeft() + cell * (i + 0.5f);
            int color = step.getState() == 1 ? SIGNED : OPEN;
            paint.setColor(color);
            // The line runs from this dot to the next in this day's colour; the last day has none.
            if (i + 1 < n) {
                paint.setStrokeWidth(2 * density);
                canvas.drawLine(x, y, x + cell, y, paint);
            }
            paint.setStyle(step.getState() == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x, y, radius, paint);
            // The text is drawn filled, even after an outlined dot.
            paint.setStyle(Paint.Style.FILL);
            if (step.getGold() != null) {
                // The gold text sits 6 dp above the top of the dot.
                canvas.drawText(step.getGold(), x, y - radius - 6 * density, paint);
            }
        }
    }
}
